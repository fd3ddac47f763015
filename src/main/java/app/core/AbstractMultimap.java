/*
 * Gives multimaps equality, hashing and a text form, all taken from a map view of keys to value
 * collections that is reached through keyed dispatch calls. The map view is built once and cached
 * in the transient map field, so every caller that goes through that cached path shares one
 * instance. The dispatch method also repeats the equality logic and can search every value
 * collection for a given value.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public abstract class AbstractMultimap<K, V> implements Multimap<K, V> {
    /**
     * Cache for the map view. It stays null until first requested through dispatch, and is
     * transient so Java serialization leaves it out.
     */
    @NullableDecl
    @KeepMarker4
    public transient Map<K, Collection<V>> map;

    @Override
    public boolean equals(@NullableDecl @KeepMarker4 Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof Multimap) {
            Multimap<?, ?> that = (Multimap<?, ?>) object;
            // Two multimaps are equal when their map views are equal, and each side produces its
            // view through its own dispatch call.
            return ((Map<?, ?>) dispatch(291568)).equals((Map<?, ?>) that.dispatch(15304));
        }

        return false;
    }

    @Override
    public int hashCode() {
        return ((Map<?, ?>) dispatch(3793)).hashCode();
    }

    @Override
    public String toString() {
        return ((Map<?, ?>) dispatch(115066)).toString();
    }

    // Runs the operation selected by key.
    @Override
    public Object dispatch(int key, Object... dispatchObjects) {
        // The branch is chosen by the key modulo a divisor formed by XOR of a constant with
        // KeyState.key(). Callers pass fixed keys whose remainder selects the case, and keys that
        // match no case fall through to null.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749:
                Object other = dispatchObjects[0];
                boolean isEqual;
                if (other == this) {
                    isEqual = true;

                } else {
                    if (other instanceof Multimap) {
                        Multimap<?, ?> that = (Multimap<?, ?>) other;
                        isEqual = ((Map<?, ?>) dispatch(291568)).equals((Map<?, ?>) that.dispatch(15304));

                    } else {
                        isEqual = false;

                    }

                }
                return isEqual;

            case 3793:
                // Lazy fill: the first call stores the map built by dispatch, and later calls
                // return that same instance without rebuilding it.
                Map<K, Collection<V>> result = map;
                if (result == null) {
                    map = result = (Map<K, Collection<V>>) dispatch(218711);
                }
                return result;

            case 2175:
                return ((Map<?, ?>) dispatch(3793)).hashCode();

            case 3460:
                return ((Map<?, ?>) dispatch(115066)).toString();

            case 1:
                Object value = dispatchObjects[0];
                // Linear scan that returns true at the first value collection containing the
                // value. It returns false when none does or when the map has no entries.
                for (Collection<V> collection : ((Map<K, Collection<V>>) dispatch(107392)).values()) {
                    if (collection.contains(value)) {
                        return true;
                    }
                }
                return false;

        }
        return null;
    }
}
