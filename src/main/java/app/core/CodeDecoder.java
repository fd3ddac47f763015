/*
 * Decodes a two-digit supplement from one row of a bit buffer, starting at the end of a given
 * range, and returns it as a DecodeResult with two points on that row. The two static decode
 * overloads return their text unchanged. The row decoder reuses the builder and digits fields,
 * clearing them at the start, so calls on one instance must not overlap.
 */
package app.core;

import java.util.Map;

public final class CodeDecoder {
    public final StringBuilder builder = new StringBuilder();
    public final int[] digits = new int[4];

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * Case 1 takes the row number, the bit buffer and a two-element range; every failure throws
     * the NoStackException built by dispatch(3840).
     */
    private Object handleDecode(int i, Object... objArr) throws NoStackException, SentinelException {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                int rowNumber = (Integer) objArr[0];
                BitBuffer bitBuffer = (BitBuffer) objArr[1];
                int[] range = (int[]) objArr[2];
                StringBuilder text = this.builder;
                text.setLength(0);
                int[] counters = this.digits;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                // Reaching the buffer size early leaves fewer than two digits, which the length
                // check then rejects.
                int end = bitBuffer.size;
                int offset = range[1];
                int digitFlags = 0;
                for (int position = 0; position < 2 && offset < end; position = IntMath2.add(position, 1)) {
                    int[][] patterns = CodeDecoder2.REVERSED_PATTERNS;
                    int match = (Integer) CodeDecoder2.dispatchPatterns(314649, bitBuffer, counters, offset, patterns);
                    // The digit is match % 10: match 13 appends '3', and being 10 or more also
                    // sets a flag.
                    text.append((char) (match % 10 + 48));
                    int length = counters.length;
                    // The offset moves past the digit by the sum of the four measured widths.
                    for (int j = 0; j < length; j = ArithmeticKt.add(j, 1)) {
                        offset = IntMath2.add(offset, counters[j]);
                    }
                    // Position 0 sets bit 1 and position 1 sets bit 0, so digitFlags ranges from 0
                    // to 3.
                    if (match >= 10) {
                        // sets the flag bit for this digit position
                        digitFlags = -1 - (-1 - digitFlags & -1 - (1 << 1 - position));
                    }
                    // Only between the first and second digit is the offset moved again through
                    // two bitBuffer calls.
                    if (position != 1) {
                        offset = (Integer) bitBuffer.dispatch(345338, ((Integer) bitBuffer.dispatch(161161, offset)).intValue());
                    }
                }
                if (text.length() != 2) {
                    throw (NoStackException) NoStackException.dispatch(3840);
                }
                // The value modulo 4 must equal the flags: for 47, 47 % 4 = 3, so both digits must
                // have matched at 10 or more.
                if (Integer.parseInt(text.toString()) % 4 != digitFlags) {
                    throw (NoStackException) NoStackException.dispatch(3840);
                }
                String code = text.toString();
                Map extraData = (Map) SuspendingReducer.toEnumMap(230230, code);
                FloatPoint[] floatPointArr = new FloatPoint[2];
                // First point is the range midpoint, second is where decoding ended.
                float center = CacheLoadTask.add(range[0], range[1]) / 2.0f;
                float y = rowNumber;
                floatPointArr[0] = new FloatPoint(center, y);
                floatPointArr[1] = new FloatPoint(offset, y);
                CodeType codeType = CodeType.TWO_DIGIT;
                DecodeResult result = new DecodeResult(code, null, floatPointArr, codeType);
                // Extra data derived from the code is attached only when that lookup returns a
                // map.
                if (extraData != null) {
                    result.dispatch(249407, extraData);
                }
                return result;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) throws NoStackException, SentinelException {
        return handleDecode(i, objArr);
    }
}
