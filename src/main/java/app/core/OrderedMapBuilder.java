/*
 * Accumulates entries in an insertion-ordered map and hands out a read-only result. One case adds
 * a single key and value, another copies every entry of a given map, and both return this for
 * chaining; a third case returns the result.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@KeepMarker4 public final class OrderedMapBuilder<K, V> {
    @KeepMarker4
    public final Map<K, V> map;

    public OrderedMapBuilder(int size) {
        // The size is passed to CollectionFactory, and the cast requires the map it returns to be
        // a LinkedHashMap.
        this.map=(LinkedHashMap)CollectionFactory.newCollection(203364, size);
    }

    private Object handleMapOperation(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // An empty builder yields Collections.emptyMap(). Otherwise the result is an
                // unmodifiable view, so later puts through this builder still show through it.
                if (map.size() != 0) {
                    return Collections.unmodifiableMap(map);
                }
                return Collections.emptyMap();
            case 2:
                K k = (K)args[0];
                V v = (V)args[1];
                map.put(k, v);
                return this;
            case 3:
                Map map2=(Map)args[0];
                map.putAll(map2);
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleMapOperation(op, args);
    }
}
