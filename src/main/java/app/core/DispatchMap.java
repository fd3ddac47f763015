/*
 * Map-like subclass of DispatchBase whose dispatch handles three selectors itself and forwards
 * every other reduced selector to the superclass. Selector 1 wraps the inherited entries in a
 * CacheEntry2. Selectors 2 and 3 call superclass operations, discard their results and return this
 * so calls can be chained. A static helper counts the set bits of a short after a transform.
 */
package app.core;

@Keep2
public final class DispatchMap<K, V> extends DispatchBase<K, V, V> {
    private DispatchMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * The marker is ignored; the constructor only delegates the capacity.
     */
    public DispatchMap(int initialCapacity, Marker2 marker) {
        this(initialCapacity);
    }

    public static Object countSetBits(int selector, Object... params) {
        int key = KeyState.key();
        int opcode = 0x4f9f5f50;

        switch (selector % (opcode ^ key)) {
            case 6:
                short shortValue = (short) params[0];
                // Masking to 0..65535 stops sign extension, so (short) -1 becomes 65535 rather
                // than -1 before IntTransform.apply.
                int and = BitMath.and(shortValue, 65535);
                Integer value = Integer.bitCount(IntTransform.apply(and));
                return value;
        }

        return null;
    }

    private Object dispatchImpl(int attachmentItemOpcode, Object... varArgs) {
        int opcodeItemOpcode = 0x4f9f5f50;
        // Reduced once here, and this reduced value, not the original, is what the fallback passes
        // to the superclass.
        int selector = attachmentItemOpcode % (opcodeItemOpcode ^ KeyState.key());
        switch (selector) {
            case 1:
                return new CacheEntry2<>(entries, null);
            case 2:
                Object key = varArgs[0];
                Callback2 value = (Callback2) varArgs[1];
                // Forwards the key and callback under superclass selector 2; the returned
                // DispatchBase is unused and this map is returned instead.
                DispatchBase<K,V,V> dispatchBase = (DispatchBase<K,V,V>) super.dispatch(2, key, value);
                return this;
            case 3:
                Callback2 callback = (Callback2) varArgs[0];
                // Forwards the callback under a fixed superclass selector; again the result is
                // dropped in favour of this.
                DispatchBase<K,V,V> dispatchBaseUpdated = (DispatchBase<K,V,V>) super.dispatch(153483, callback);
                return this;
        }
        return super.dispatch(selector, varArgs);
    }

    @Override
    public Object dispatch(int attachmentItemOpcode, Object... varArgs) {
        return dispatchImpl(attachmentItemOpcode, varArgs);
    }
}
