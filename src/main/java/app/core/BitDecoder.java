/*
 * Decodes the digit area of an eight-digit bar code row. It reads four digits after a given start
 * range, finds the middle pattern, reads four more, and appends each digit as a character to the
 * caller's builder. CodeDecoder2.dispatchPatterns matches the patterns and fills the shared counts
 * array with bar widths, and those widths move the scan position forward.
 */
package app.core;

public final class BitDecoder extends CodeDecoder2{

  /**
   * Scratch bar widths for one digit; each match overwrites them and each decode clears them
   * first, so one instance holds only one decode's widths at a time.
   */
  public final int[] counts = new int[4];

  private Object dispatchInternal(int key, Object... args) throws DecodeException, NoStackException, SentinelException {
    // The incoming key is reduced modulo a value built from KeyState.key(); the remainder picks
    // the case.
    int selector = key % (0x4f9f5f50 ^ KeyState.key());
    Object result;
    switch (selector) {
        case 4:
          {
            BitBuffer row = (BitBuffer) args[0];
            int[] startRange = (int[]) args[1];
            StringBuilder builder = (StringBuilder) args[2];
            int[] counts = this.counts;
            counts[0] = 0;
            counts[1] = 0;
            counts[2] = 0;
            counts[3] = 0;
            int end = row.size;
            int offset = startRange[1];
            // The loop stops early if the row runs out, and the matched digit plus 48 becomes its
            // character, so 7 is appended as '7'.
            for (int digit = 0; digit < 4 && offset < end; digit = IntMath2.add(digit, 1)) {
              int[][] patterns = CodeDecoder2.PATTERNS;
              builder.append((char) IntMath2.add(((Integer) CodeDecoder2.dispatchPatterns(314649, row, counts, Integer.valueOf(offset), patterns))
                      .intValue(), 48));
              int length = counts.length;
              // Summing the widths of the digit just matched moves offset to the start of the next
              // digit.
              for (int i = 0; i < length; i = ArithmeticKt.add(i, 1)) {
                offset = IntMath2.add(offset, counts[i]);
              }
            }
            int[] middlePattern = CodeDecoder2.MIDDLE_PATTERN;
            // Element 1 of the middle-pattern range is where the right half begins.
            int position = ((int[]) CodeDecoder2.dispatchPatterns(341509, row, offset, true, middlePattern))[1];
            for (int digit = 0; digit < 4 && position < end; digit = ArithmeticKt.add(digit, 1)) {
              int[][] patterns = CodeDecoder2.PATTERNS;
              int value = (Integer) CodeDecoder2.dispatchPatterns(314649, row, counts, position, patterns);
              // (v & 0x30) + (v | 0x30) equals v + 48, the same digit-to-character step as the
              // left half.
              builder.append((char) ((value & 0x30) + (value | 0x30)));
              int length = counts.length;
              for (int i = 0; i < length; i = CacheLoadTask.add(i, 1)) {
                position = IntMath2.add(position, counts[i]);
              }
            }
            // The result is the position just past the last right-hand digit.
            result = position;
            break;
          }
        case 6:
          result = CodeType.EIGHT_DIGIT;
          break;
        default:
          return super.dispatch(selector, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int key, Object... args) throws DecodeException, NoStackException, SentinelException {
    return dispatchInternal(key, args);
  }

}
