package app.core;

/** The null check its callers make by code 360686: hands the value back, or throws with the message. */
public final class ValueGuard {
    private ValueGuard() {
    }

    public static Object check(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 8: {
                Object value = args[0];
                if (value == null) {
                    throw new NullPointerException((String) args[1]);
                }
                return value;
            }
            default:
                return null;
        }
    }
}
