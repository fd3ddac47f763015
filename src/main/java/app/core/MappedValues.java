/*
 * Abstract value source of a Map from keys to V2, built over a map from keys to holders of V.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

@KeepMarker4
public abstract class MappedValues<K, V, V2> implements ValueSource5<Map<K, V2>> {
    @KeepMarker4
    public final Map<K, Holder4<V>> map;

    @KeepMarker4
    public MappedValues(Map<K, Holder4<V>> keyToSupplierMap) {
        // An unmodifiable view, so later changes to the passed map show through, while writes
        // through map throw.
        this.map = Collections.unmodifiableMap(keyToSupplierMap);
    }
}
