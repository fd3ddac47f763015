/*
 * Reads a row of encoded digits from a BitBuffer into a StringBuilder. The first six digits may
 * come from a normal or a reversed pattern set, and which set each used forms a six-bit mask. That
 * mask is looked up to find a leading digit, which is prepended. The decoder then skips the middle
 * guard pattern and reads six more digits with the normal set. counts holds the widths measured
 * for the latest digit and is shared across calls on the same instance.
 */
package app.core;

public final class DigitDecoder extends CodeDecoder2 {

    public static final int[] ZERO_TABLE = {};
    /**
     * Four run widths filled by each pattern match; their sum is how far the row offset advances
     * past a digit.
     */
    public final int[] counts = new int[4];


    private Object decodeDigits(int code, Object... args) throws DecodeException, NoStackException, SentinelException {
        int stopCode = code % (0x4f9f5f50 ^ KeyState.key());
        CodeType codeType;
        switch (stopCode) {
            case 4: {
                BitBuffer row = (BitBuffer) args[0];
                // startRange[1] is taken as the end of the start pattern, where the first digit
                // begins.
                int[] startRange = (int[]) args[1];
                StringBuilder result = (StringBuilder) args[2];
                this.counts[0] = 0;
                this.counts[1] = 0;
                this.counts[2] = 0;
                this.counts[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];
                int countersPos = 0;
                // The step (x & 1) + (x | 1) always adds one: x=2 gives 0+3=3, and x=3 gives
                // 1+3=4. The loop also stops early if the row runs out.
                for (int x = 0; x < 6 && rowOffset < end; x = (x & 1) + (x | 1)) {
                    int digit = ((Integer) CodeDecoder2.dispatchPatterns(314649, row, this.counts, rowOffset, CodeDecoder2.REVERSED_PATTERNS)).intValue();
                    // Values 10 to 19 mark the reversed set; taking % 10 gives the digit itself,
                    // and adding 48 turns it into a character ('0' is 48).
                    result.append((char) ((digit % 10) + 48));
                    int length = this.counts.length;
                    for (int i = 0; i < length; i++) {
                        rowOffset += this.counts[i];
                    }
                    if (digit >= 10) {
                        // Position x sets bit 5-x, so the first digit is the most significant;
                        // reversed digits at positions 0 and 3 give 0b100100 = 36.
                        countersPos |= 1 << (5 - x);
                    }
                }
                // The index of the entry equal to the mask becomes the leading digit.
                for (int i2 = 0; i2 < 10; i2 = IntSum.apply(i2, 1)) {
                    if (countersPos == ZERO_TABLE[i2]) {
                        // The leading digit goes to the front, before the six already appended.
                        result.insert(0, (char) IntPlus.apply(i2, 48));
                        // Element [1] of the middle-pattern match is where the second group of
                        // digits starts.
                        int rowOffset2 = ((int[]) CodeDecoder2.dispatchPatterns(341509, row, rowOffset, true, CodeDecoder2.MIDDLE_PATTERN))[1];
                        for (int x2 = 0; x2 < 6 && rowOffset2 < end; x2++) {
                            int digit2 = ((Integer) CodeDecoder2.dispatchPatterns(314649, row, this.counts, rowOffset2, CodeDecoder2.PATTERNS)).intValue();
                            // Only the normal set is used here, so the value is appended directly
                            // without % 10.
                            result.append((char) (digit2 + 48));
                            for (int counter : this.counts) {
                                rowOffset2 = IntPlus.apply(rowOffset2, counter);
                            }
                        }
                        // Returns the row offset just past the last decoded digit, for whatever
                        // reads next.
                        return Integer.valueOf(rowOffset2);
                    }
                }
                // If no entry matches the mask, the row is rejected with the exception
                // NoStackException.dispatch returns.
                throw ((NoStackException) NoStackException.dispatch(3840));
            }
            case 6:
                codeType = CodeType.NONE;
                return codeType;
            default:
                break;
        }
        return super.dispatch(stopCode, args);
    }

    @Override
    public Object dispatch(int code, Object... args) throws DecodeException, NoStackException, SentinelException {
        return decodeDigits(code, args);
    }
}
