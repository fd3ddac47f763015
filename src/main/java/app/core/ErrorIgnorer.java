/*
 * Error listener that takes reported exceptions and does nothing with them, shared as one
 * instance.
 */
package app.core;

public final class ErrorIgnorer implements ErrorListener {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    private ErrorIgnorer() {
    }

    /**
     * Returns the shared instance for one opcode and null for any other, so callers must pass that
     * opcode.
     */
    public static Object getInstance(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Every opcode returns null, and no exception is thrown back to the reporter.
     */
    private Object ignoreError(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3538: {
                // The reported exception is deliberately ignored.
                Exception exception = (Exception) objArr[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return ignoreError(i, objArr);
    }
}
