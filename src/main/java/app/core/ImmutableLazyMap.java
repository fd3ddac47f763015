/*
 * Turns a map of value holders into an unmodifiable map of their current values, and offers a
 * shared holder of an empty map plus a builder factory through a static keyed dispatcher. Each
 * entry point switches on its key reduced modulo a value derived from KeyState.key().
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map whose values are read from their holders each time the map is requested.
 */
@KeepMarker4
public final class ImmutableLazyMap<K, V> extends MappedValues {
    @KeepMarker4
    public static final ValueHolder<Map<Object, Object>> EMPTY_MAP = OptionalValue.fromNullable(Collections.emptyMap());

    @KeepMarker4
    private ImmutableLazyMap(Map<K, ValueHolder<V>> map) {
        super(map);
    }

    @Override
    public Object get() {
        return snapshot(366385);
    }

    private Object snapshot(int key, Object... args) {
        Map result;
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Sized to the wrapped map and filled in its iteration order; the cast requires
                // the allocator to return a LinkedHashMap.
                Map values = (LinkedHashMap) MapAllocator.dispatch(203364, super.map.size());
                for (Map.Entry next : (Iterable<Map.Entry>) super.map.entrySet()) {
                    // Each holder is read at this point, so a later get call sees values the
                    // holders hold by then, not those of an earlier snapshot.
                    values.put(next.getKey(), ((ValueHolder) next.getValue()).get());
                }
                // Callers get a read-only view; put or remove on it throws
                // UnsupportedOperationException.
                result = Collections.unmodifiableMap(values);
                break;
            }
            case 1870: {
                result = (Map) invoke(23023);
                break;
            }
            default: {
                // Unmatched keys give null, which get passes straight back.
                result = null;
            }
        }
        return result;
    }

    public static Object dispatch(int key, Object... args) {
        Object result;
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                result = EMPTY_MAP;
                break;
            }
            case 5: {
                int size = ((Integer) args[0]).intValue();
                result = new DispatchMap<>(size, null);
                break;
            }
            default: {
                result = null;
            }
        }
        return result;
    }

    @KeepMarker4
    public static <K, V> ValueHolder<Map<K, V>> emptyLazyMap() {
        return (ValueHolder) dispatch(291618);
    }

    @KeepMarker4
    public static <K, V> DispatchMap<K, V> newBuilder(int size) {
        return (DispatchMap<K, V>) dispatch(280106, Integer.valueOf(size));
    }

    @Override
    public Object invoke(int key, Object... args) {
        return snapshot(key, args);
    }

}
