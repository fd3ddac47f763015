/*
 * A precondition check reached by code: remainder 1 throws when its Boolean first argument is
 * false, and every other remainder does nothing and returns null.
 */
package app.core;

/** Argument check: a false condition throws IllegalArgumentException with the given message. */
public final class ArgumentCheck {
    private ArgumentCheck() {}

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                boolean condition = (Boolean) args[0];
                if (!condition) {
                    // String.valueOf turns a null message into the text "null" rather than
                    // failing.
                    throw new IllegalArgumentException(String.valueOf(args[1]));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
