/*
 * Counts how many bytes in an array a predicate accepts and returns the count as an Integer.
 */
package app.core;

public final class MatchCounter {
    public static Object countMatching(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.current())) {
            case 1:
                byte[] bArr = (byte[]) objArr[0];
                Dispatchable dispatchable = (Dispatchable) objArr[1];
                int i2 = 0;
                // Each byte is boxed and offered to the dispatchable, and each true answer adds
                // one, so an empty array gives zero.
                for (byte b : bArr) {
                    if ((Boolean) dispatchable.dispatch(231518, Boxing.boxByte(b))) {
                        i2 = IntMath.add(i2, 1);
                    }
                }
                return Integer.valueOf(i2);
            default:
                return null;
        }
    }
}
