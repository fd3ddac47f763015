package app.core;

/**
 * Fails a cast that the Kotlin type checks refuse (the read-only map entry taken as a mutable one):
 * 2 throws a ClassCastException with the type text its caller gives.
 */
public final class ValueReporter {
    private ValueReporter() {
    }

    public static Object report(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                throw new ClassCastException((String) args[1]);
            default:
                return null;
        }
    }
}
