package app.core;

/**
 * The dispatcher that does nothing (Dispatcher37.NULL_DISPATCHER): every code answers null.
 */
public final class NullDispatcher implements Dispatcher37 {
    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
