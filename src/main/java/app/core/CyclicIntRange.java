/*
 * Wraps any int into 1 through 127 and reports validity, offset and unit size for that range.
 */
package app.core;

/**
 * Maps ints cyclically into the range [1...128).
 */
public final class CyclicIntRange extends CodePointCategory {

  private static final int MIN = 1;
  private static final int LIMIT = 128;
  private static final int RANGE = LIMIT - MIN;

  @Override
  public int toCodePoint(int i) {
    // For i = 127, p is 0 and the result is 1; for i = 130, p is 3 and the result is 4.
    int p = i % RANGE;
    // Java's remainder keeps the sign of i, so a negative input leaves p between -126 and -1 and
    // it has to be shifted by RANGE.
    if (p < 0) {

      p = IntMath2.add(p, RANGE);
    }
    return p + MIN;
  }

  @Override public boolean isValid(int codePoint) {
    return codePoint >= MIN && codePoint < LIMIT;
  }

  @Override public int byteLength(int codePoint) {
    return codePoint - MIN;
  }

  @Override public int unitSize() {
    return LIMIT - 1;
  }
}
