/*
 * Records the second Throwable argument as suppressed by the first through
 * Throwable.addSuppressed; any other selector does nothing and returns null.
 */
package app.core;

public final class ThrowableSuppressor extends DispatchBase20 {
    private Object handle(int action, Object... data) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                ((Throwable) data[0]).addSuppressed((Throwable) data[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int action, Object... data) {
        return handle(action, data);
    }
}
