/*
 * Singleton Dispatcher143 that accepts calls and discards them. Its one matched case casts two
 * String arguments, and every path returns null.
 */
package app.core;

public final class NoOpSink implements Dispatcher143 {
    public static final Dispatcher143 INSTANCE = new NoOpSink();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private NoOpSink() {
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1157:
                {
                    // arguments are type-checked and ignored
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
