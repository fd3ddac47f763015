/*
 * Wraps a Set and, through get or dispatch, returns what ComponentRuntime.unwrapSetValues yields
 * for it, cast to Set; any code whose residue is not 1870 gives null.
 */
package app.core;

import java.util.Set;

public final class SetSupplier implements Supplier3 {
    public final Set set;

    public SetSupplier(Set set) {
        this.set = set;
    }

    private Object fetch(int code, Object... args) {
        // The code is reduced modulo a value mixed from KeyState.key() before it is matched.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                return (Set) ComponentRuntime.unwrapSetValues(34536, this.set);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return fetch(code, args);
    }

    @Override
    public Object get() {
        // get uses a fixed code, so whether it yields a Set depends on that code's residue.
        return fetch(128491);
    }
}
