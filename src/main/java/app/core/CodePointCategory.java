/*
 * Abstract conversion between code points and unit values, with three shared instances and a
 * static of that picks one from a code point's bits. Subclasses supply unitSize, byteLength,
 * isValid and toCodePoint, and the final methods below call those.
 */
package app.core;

public abstract class CodePointCategory {

  /**
   * Shared instances returned by of; their conversions are defined in the three subclasses.
   */
  public static final CodePointCategory lowCategory = new CyclicIntRange();
  public static final CodePointCategory zeroCategory = new RingCodec();
  public static final CodePointCategory highCategory = new SurrogateHelper();

  // Zero and values with any of the bits 0x780 set use zeroCategory, values with bits 0xf800 set use highCategory
  public static CodePointCategory of(int codePoint) {
    // Zero is checked first, so it maps to zeroCategory even though none of its bits are set.
    if (codePoint == 0) {
      return zeroCategory;
    } else if ((codePoint & 0xf800) != 0) {
      return highCategory;
    } else {
      // Because 1920 is 0x780, codePoint + 1920 - (codePoint | 0x780) equals codePoint & 0x780;
      // e.g. 0x41 gives 0 and lowCategory, while 0x100 gives 0x100 and zeroCategory.
      return (codePoint + 1920 - (codePoint | 0x780)) != 0 ? zeroCategory : lowCategory;
    }
  }

  public abstract int unitSize();

  public abstract int byteLength(int codePoint);

  public abstract boolean isValid(int unit);

  public abstract int toCodePoint(int unit);

  // Callers name the two conversions in other forms too: each of these is byteLength or toCodePoint.
  public final int toValue(int codePoint) { return byteLength(codePoint); }
  public final int codeOf(int codePoint) { return byteLength(codePoint); }
  public final int toInt(int codePoint) { return byteLength(codePoint); }
  public final int getCodePointAt(int codePoint) { return byteLength(codePoint); }
  public final int getValue(int codePoint) { return byteLength(codePoint); }
  public final int getNumericValueFromDigit(int codePoint) { return byteLength(codePoint); }
  public final int toIndex(int codePoint) { return byteLength(codePoint); }
  public final int toOffset(int codePoint) { return byteLength(codePoint); }
  public final int toOrdinal(int codePoint) { return byteLength(codePoint); }
  public final int decode(int codePoint) { return byteLength(codePoint); }
  public final int read(int codePoint) { return byteLength(codePoint); }
  public final int codePointAt(int codePoint) { return byteLength(codePoint); }
  public final int fromValue(int unit) { return toCodePoint(unit); }
  public final int charOf(int unit) { return toCodePoint(unit); }
  public final int fromInt(int unit) { return toCodePoint(unit); }
  public final int fromCodePoint(int unit) { return toCodePoint(unit); }
  public final int fromIndex(int unit) { return toCodePoint(unit); }
  public final int fromOffset(int unit) { return toCodePoint(unit); }
  public final int fromOrdinal(int unit) { return toCodePoint(unit); }
  public final int fromCode(int unit) { return toCodePoint(unit); }
  public final int charFor(int unit) { return toCodePoint(unit); }
  public final int encode(int unit) { return toCodePoint(unit); }
  public final int write(int unit) { return toCodePoint(unit); }
  public final int toCharacters(int unit) { return toCodePoint(unit); }
  public final int toByte(int unit) { return toCodePoint(unit); }
}
