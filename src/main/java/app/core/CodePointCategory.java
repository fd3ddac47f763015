package app.core;

public abstract class CodePointCategory {

  public static final CodePointCategory lowCategory = new CyclicIntRange();
  public static final CodePointCategory zeroCategory = new RingCodec();
  public static final CodePointCategory highCategory = new SurrogateHelper();

  // Zero and values with any of the bits 0x780 set use zeroCategory, values with bits 0xf800 set use highCategory
  public static CodePointCategory of(int codePoint) {
    if (codePoint == 0) {
      return zeroCategory;
    } else if ((codePoint & 0xf800) != 0) {
      return highCategory;
    } else {
      return (codePoint + 1920 - (codePoint | 0x780)) != 0 ? zeroCategory : lowCategory;
    }
  }

  public abstract int unitSize();

  public abstract int byteLength(int codePoint);

  public abstract boolean isValid(int unit);

  public abstract int toCodePoint(int unit);

}
