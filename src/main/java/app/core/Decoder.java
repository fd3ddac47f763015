/*
 * Codec with a case that copies a byte range, plus a static case that turns raw long bits into a
 * double. The public constructor ignores its AccessMarker argument and delegates to the private
 * one.
 */
package app.core;

public final class Decoder implements Codec {

    private Decoder() {
    }

    public Decoder(AccessMarker marker) {
        this();
    }

    private Object copyBytes(int f, Object... a) {
        switch (f % (0x4f9f5f50 ^ KeyState.key())) {
            case 857: {
                byte[] bytes = (byte[]) a[0];
                int start = (Integer) a[1];
                int end = (Integer) a[2];

                // The result length is end, not end minus start, so end bytes are copied beginning
                // at start. For example, start 2 and end 5 copies indices 2 through 6.
                // System.arraycopy throws IndexOutOfBoundsException when start plus end exceeds
                // bytes.length.
                final byte[] result = new byte[end];
                System.arraycopy(bytes, start, result, 0, result.length);
                return result;
            }
        }

        return null;
    }

    /**
     * Decodes a double value from its raw long bits.
     */
    public static Object decodeDouble(int tag, Object... a) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                DoubleBounds bounds = (DoubleBounds) a[0];
                // Reinterprets the 64 bits as an IEEE 754 double. A NaN bit pattern yields NaN.
                return Double.longBitsToDouble((Long) a[1]);
            }

            default: {
                return null;
            }
        }
    }
	
    @Override
    public Object dispatch(int i, Object... args) {
        return copyBytes(i, args);
    }

}
