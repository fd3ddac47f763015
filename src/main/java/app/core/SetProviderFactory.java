/*
 * Builds ShapeGroup objects through a code-switched dispatch, using one factory singleton held in
 * INSTANCE. Each call pulls a Set from the ComponentContainer passed first and pairs it with a
 * shared DefaultRegistry, which is created on first use. Codes are reduced by a modulus derived
 * from KeyState.key().
 */
package app.core;

import java.util.Set;

public final class SetProviderFactory implements TypedDispatcher5 {

    public final static SetProviderFactory INSTANCE;

    static {
        INSTANCE = new SetProviderFactory();
    }

    private SetProviderFactory() {
    }

    /**
     * Returns the singleton only for reduced code 3 and null for every other code.
     */
    public static Object getInstance(int code, Object... values) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object createProvider(Object... values) {
        // Asks the container for the Set registered under AbstractDispatcher2.class. values[0]
        // must be a ComponentContainer.
        Set parts = (Set) ((ComponentContainer) values[0]).invoke(285252, AbstractDispatcher2.class);
        // lazily created shared registry
        DefaultRegistry registry = DefaultRegistry.instance;
        if (registry == null) {
            synchronized (DefaultRegistry.class) {
                // Reads the field again under the class lock, so two threads that both saw null do
                // not each install their own registry.
                registry = DefaultRegistry.instance;
                if (registry == null) {
                    registry = new DefaultRegistry();
                    DefaultRegistry.instance = registry;
                }
            }
        }

        // Each call yields a fresh ShapeGroup, but all of them share the same registry instance.
        return new ShapeGroup(parts, registry);
    }

    @Override
    public Object dispatch(int x, Object... values) {
        switch (x % (0x4f9f5f50 ^ KeyState.key())) {
            case 3216:
                return createProvider(values);
            default:
                return null;
        }
    }
}
