package app.core;

/**
 * A supplier that asks its delegate once and hands back that value from then on (the flag holders'
 * memoized supplier, for a delegate that is not Serializable); the delegate is let go once asked.
 * Code 1439 is get, as with the suppliers it wraps.
 */
@KeepMarker4
public final class PlainMemoizer<T> implements Dispatchable96<T> {
    private volatile Dispatchable96<T> delegate;
    private volatile boolean initialized;
    private T value;

    public PlainMemoizer(Dispatchable96<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            T t = (T) delegate.dispatch(1439);
                            value = t;
                            initialized = true;
                            delegate = null;
                            return t;
                        }
                    }
                }
                return value;
            default:
                return null;
        }
    }
}
