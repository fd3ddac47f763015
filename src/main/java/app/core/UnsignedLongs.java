/*
 * Compares two longs as unsigned values by flipping each sign bit and comparing the results as
 * signed numbers, returning -1, 0 or 1; other keys return null.
 */
package app.core;

@KeepMarker4
public class UnsignedLongs {
    public static Object compare(int n, Object... objArr) {
        int key = n % (0x4f9f5f50 ^ KeySource.value());
        Object result = null;
        switch (key) {
            case 1:
                long left = ((Long) objArr[0]).longValue();
                long right = ((Long) objArr[1]).longValue();
                // left gets the same sign-bit flip through LongMath.xor.
                long leftKey = LongMath.xor(left, Long.MIN_VALUE);
                // right with its sign bit flipped
                long rightKey = ~Long.MIN_VALUE & right | (0xffffffffffffffffL ^ right) & 0x8000000000000000L;
                result = leftKey < rightKey ? -1 : leftKey == rightKey ? 0 : 1;
                break;
            default:
                return null;
        }
        return result;
    }
}
