/*
 * Static precondition helpers reached through integer codes: each method reduces its code modulo a
 * value derived from KeyState.key(), and only the matching case checks anything; every other code
 * returns null unchecked.
 */
package app.core;

@KeepMarker4
public final class ArgumentChecks {
    
    private ArgumentChecks() {}
    
    public static Object checkState(int code, Object... args) {
        // args[0] must be a boolean and args[1] the message object; String.valueOf turns a null
        // message into the text "null".
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                boolean boolValue = (boolean)args[0];
                Object obj = args[1];
                if (!boolValue) {
                    throw new IllegalStateException(String.valueOf(obj));
                }
                return null;
            }
            default:
                return null;
        }
    }
    
    // The argument check: a false condition (code 4) is an illegal argument.
    public static Object requireArgument(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                if (!(boolean) args[0]) {
                    throw new IllegalArgumentException();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards to requireArgument with the same code, so only that method's matching case can
     * throw.
     */
    public static Object call(int code, Object... args) {
        return requireArgument(code, args);
    }
}
