/*
 * Singleton comparator that orders values by their natural Comparable ordering. compare and
 * toString both route through handle with fixed selectors. After reduction by a key-derived
 * modulus, 1563 performs the comparison and 3460 builds the string that toString returns. Any
 * other reduced selector returns null.
 */
package app.core;

import java.io.Serializable;

@KeepMarker4
public final class ComparableOrder extends BaseComparator implements Serializable {
  public static final ComparableOrder INSTANCE = new ComparableOrder();

  private ComparableOrder() {}

  private Object handle(int i, Object... object) {
    Object result;
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1563:
        {
          Comparable comparable1 = (Comparable)object[0];
          Comparable comparable2 = (Comparable)object[1];
          ButtonEnabledObserver.requireNonNull(253244, comparable1);
          ButtonEnabledObserver.requireNonNull(253244, comparable2);
          // The raw compareTo result is boxed as Integer; compare unboxes it, so only its sign
          // carries the order.
          result = comparable1.compareTo(comparable2);
          break;
        }
      case 3460:
        {
          // Decodes the display text character by character.
          short key = (short)(RandomSource.nextInt() ^ 0x199b);
          int[] codes = new int["".length()];
          CharCursor charCursor = new CharCursor("");
          int index = 0;
          while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(c);
            int code = codePointCategory.byteLength(c);
            int sum = key;
            int carry = key;
            // Adds carry into sum with XOR for the sum bits and shifted AND for the carries until
            // no carry is left; since both start as key, this yields key + key, e.g. 5 gives 10.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            codes[index] = codePointCategory.toCodePoint(code - ArithmeticKt.add(sum + key, index));
            // Same as index + 1, because (a & 1) + (a | 1) equals a + 1.
            index = (index & 1) + (index | 1);
          }
          result = new String(codes, 0, index);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int i, Object... object) {
    return handle(i, object);
  }

  @Override
  public final int compare(Object left, Object right) {
    // Both arguments are cast to Comparable inside handle, so a non-Comparable argument throws
    // ClassCastException.
    return ((Integer)handle(189576, left, right)).intValue();
  }

  @Override
  public final String toString() {
    return (String)handle(37993);
  }
}
