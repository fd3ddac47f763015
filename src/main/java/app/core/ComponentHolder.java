/*
 * Stateless singleton with integer-keyed calls: getInstance returns the shared INSTANCE for
 * remainder 3, and dispatch forwards to createComponents, which hands a ComponentContainer to the
 * Firebase transport registrar's component lambda; other remainders give null.
 */
package app.core;

import com.google.firebase.datatransport.TransportRegistrar;

public final class ComponentHolder implements TypedDispatcher5 {
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder() {
    }

    public static Object getInstance(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
        }
        return null;
    }

    private Object createComponents(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3216:
                // args[0] must be a ComponentContainer, or the cast throws ClassCastException.
                return TransportRegistrar._lambda$getComponents$0((ComponentContainer) args[0]);
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return createComponents(id, args);
    }
}
