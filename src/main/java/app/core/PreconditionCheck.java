/*
 * Continuation that raises ApiErrorException when a BaseTask2's dispatch reports false, plus a
 * static helper that appends a labelled line to a StringBuilder. For a selector reducing to 2418,
 * dispatch asks the first argument for a Boolean. True returns null. False builds a message string
 * and throws ApiErrorException wrapping a BitMatrix2 made from 13 and that message. appendLine is
 * independent of the instance and only mutates the builder it is given.
 */
package app.core;

@KeepMarker4
public final class PreconditionCheck implements Continuation2<Boolean, Void> {
  private Object checkAndThrow(int i, Object... object) throws ApiErrorException {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2418:
        {
          if (((Boolean)((BaseTask2)object[0]).dispatch(322326, new Object[0])).booleanValue()) {
            return null;
          }
          Object defaultValue = BitMatrix2.DEFAULT;
          short s = (short)StatusCode.mix(RandomSource.nextInt(), 12188);
          int n1 = RandomSource.nextInt();
          short s1 = (short)((n1 | 0x565c) & (~n1 | ~22108));
          int[] codes = new int["".length()];
          CharCursor charCursor = new CharCursor("");
          int index = 0;
          while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(c);
            int value = codePointCategory.byteLength(c) - (s + index);
            int carry = s1;
            // Adds s1 into value using XOR for the sum bits and shifted AND for the carries until
            // none remain; value 6 with s1 3 gives 5 and carry 4, then 1 and carry 8, then 9.
            while (carry != 0) {
              int partial = value ^ carry;
              carry = (value & carry) << 1;
              value = partial;
            }
            codes[index] = codePointCategory.toCodePoint(value);
            index = ArithmeticKt.add(index, 1);
          }
          String string = new String(codes, 0, index);
          BitMatrix2 bitMatrix2 = new BitMatrix2(13, string);
          throw new ApiErrorException(bitMatrix2);
        }
      default:
        return null;
    }
  }

  /**
   * For a selector reducing to 2, writes one line into the given builder. It calls
   * ResumableTask.appendLines with n + 1, then appends the label, a computed separator string, the
   * value and a newline.
   */
  public static Object appendLine(int i, Object... object) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      default:
        return null;
      case 2:
        StringBuilder stringBuilder = (StringBuilder)object[0];
        int n = (Integer)object[1];
        String string = (String)object[2];
        Object object2 = object[3];
        // Null values are skipped entirely.
        if (object2 != null) {
          // Runs before the label is appended, so whatever appendLines writes precedes the label
          // on the builder.
          ResumableTask.appendLines(130466, stringBuilder, IntMath2.add(n, 1));
          StringBuilder stringBuilder2 = stringBuilder.append(string);
          short s = (short)ViewStyle.mix(RandomSource3.nextInt(), -24628);
          short s2 = (short)(RandomSource3.nextInt() ^ 0xffff910e);
          int[] codes = new int["".length()];
          CharCursor charCursor = new CharCursor("");
          int n4 = 0;
          while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(c);
            int n5 = codePointCategory.byteLength(c);
            int n6 = s + n4;
            // (a & b) + (a | b) equals a + b, so n7 is s + n4 + n5, and the next line adds s2 the
            // same way.
            int n7 = (n6 & n5) + (n6 | n5);
            codes[n4] = codePointCategory.toCodePoint((n7 & s2) + (n7 | s2));
            n4 = ArithmeticKt.add(n4, 1);
          }
          // append(Object) writes String.valueOf of the value, which is its toString, so any type
          // can be logged.
          stringBuilder2.append(new String(codes, 0, n4)).append(object2).append('\n');
        }
        // Returns null on both branches; the only effect is the change to the caller's builder.
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... object) throws ApiErrorException {
    return checkAndThrow(i, object);
  }
}
