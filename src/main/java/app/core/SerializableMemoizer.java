package app.core;

import java.io.Serializable;

/**
 * A supplier that asks its delegate once and hands back that value from then on (the flag holders'
 * memoized supplier, for a Serializable delegate; the value is not serialized).
 * Code 1439 is get, as with the suppliers it wraps.
 */
@KeepMarker4
public final class SerializableMemoizer<T> implements Dispatchable96<T>, Serializable {
    private static final long serialVersionUID = 0;

    final Dispatchable96<T> delegate;
    transient volatile boolean initialized;
    transient T value;

    public SerializableMemoizer(Dispatchable96<T> delegate) {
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
