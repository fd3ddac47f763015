/*
 * Turns an integer result from invoke on a byte range into a boolean.
 */
package app.core;

public abstract class ByteArrayProbe {
    private Object rangeEquals(int code, Object... args) {
        switch (code % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4:
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                int length = (Integer) args[2];
                // Unless invoke is overridden to answer code 280102 with an Integer, the base
                // switch returns null and unboxing throws.
                return ((Integer) invoke(280102, Integer.valueOf(0), bytes, Integer.valueOf(offset),
                        Integer.valueOf(length))).intValue() == 0;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return rangeEquals(code, args);
    }
}
