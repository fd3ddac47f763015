package app.core;

/** The not-null check that providers and factories call by code (8: the value, or a
 * NullPointerException when it is null). */
@KeepMarker4
public final class ResumableCall2 {
    private ResumableCall2() {}

    public static Object requireNotNull(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 8: {
                Object value = args[0];
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            default:
                return null;
        }
    }
}
