/*
 * Mutable holder with a generic key and value plus two Kind2 fields. Reduced code 1 reads an int
 * from a JSONObject under a key from ClearFieldTask.decodeString, defaulting to 8 when the key is
 * absent, and wraps it in a StyleRange with 4.
 */
package app.core;

import org.json.JSONObject;

@KeepMarker4
public final class KeyValuePair2<K, V> {
    @KeepMarker4
    public K key;
    @KeepMarker4
    public V value;

    public static Object parseCount(int fn, Object... p) {
        switch (fn % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                JSONObject json = (JSONObject) p[0];
                short key = (short) IntCombiner.combine(RandomSeeds.nextSeed(), 25380);
                int seed = RandomSeeds.nextSeed();
                short key2 = (short) (~25496 & seed | ~seed & 0x6398);
                return new StyleRange(json.optInt(ClearFieldTask.decodeString("", key, key2), 8), 4);
            default:
                return null;
        }
    }

    public Kind2 first;
    public Kind2 second;
}
