package app.core;

import java.io.Serializable;

/** A supplier that always hands back the one value it was made with (code 1439 is get). */
@KeepMarker4
public final class NullableValue<T> implements Dispatchable96<T>, Serializable {
    private static final long serialVersionUID = 0;

    final T instance;

    public NullableValue(T instance) {
        this.instance = instance;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return instance;
            default:
                return null;
        }
    }
}
