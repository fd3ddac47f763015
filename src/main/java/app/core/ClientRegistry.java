package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Base of the Play services API clients. It keeps the set of clients that were built; an operation
 * that a client does not support fails with UnsupportedOperationException.
 */
public abstract class ClientRegistry {
    public static final Set<ClientRegistry> instances =
            Collections.newSetFromMap(new WeakHashMap<ClientRegistry, Boolean>());

    public static Object lookup(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 45:
                return instances;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        throw new UnsupportedOperationException();
    }
}
