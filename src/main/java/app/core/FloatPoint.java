/*
 * Holds a mutable pair of float coordinates and sends equality, hashing and text formatting
 * through one dispatch method keyed by an int code. The final equals, hashCode and toString call
 * it with fixed codes. The case a code reaches is its remainder modulo a value built from
 * Bootstrap.key().
 */
package app.core;

public class FloatPoint {
  /**
   * Both coordinates are public and mutable, and the hash reads them, so changing a point held in
   * a hash-based collection strands it there.
   */
  public float x;

  public float y;

  public FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  // Runs the operation selected by the code.
  public Object dispatch(int code, Object... args) {
    Object result;
    // A negative code gives a negative remainder and falls to the default null; a zero modulus
    // would throw ArithmeticException.
    switch (code % (0x4f9f5f50 ^ Bootstrap.key())) {
      case 1749: {
        Object other = args[0];
        boolean same = false;
        if (other instanceof FloatPoint) {
          FloatPoint point = (FloatPoint) other;
          if (this.x == point.x && this.y == point.y) {
            same = true;
          }
        }
        result = same;
        break;
      }
      case 2175:
        // Overflow wraps: x=1.0f (bits 1065353216) times 31 wraps to -1333788672, and y=0.0f adds
        // 0.
        result = Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
        break;
      case 3460: {
        short key = (short) (KeySource.value() ^ 0x1b93);
        int[] codePoints = new int[")".length()];
        CharCursor cursor = new CharCursor(")");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int code1 = category.byteLength(ch);
          int shift = IntOps.plus(key + key + key, index);
          codePoints[index] = category.toCodePoint(shift + code1);
          index = Arith.plus(index, 1);
        }
        String prefix = new String(codePoints, 0, index);
        // Floats append in Float.toString form, so (1.5, 2.0) ends in "1.5,2.0)".
        result = new StringBuilder(prefix).append(this.x).append(',').append(this.y).append(')').toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public Object onGesture(int code, Object... args) {
    return dispatch(code, args);
  }

  @Override
  public final boolean equals(Object other) {
    // If dispatch returned null here, unboxing the Boolean would throw NullPointerException.
    return (Boolean) dispatch(47793, other);
  }

  @Override
  public final int hashCode() {
    return (Integer) dispatch(44382);
  }

  @Override
  public final String toString() {
    return (String) dispatch(34156);
  }
}
