/*
 * Immutable holder of a named value with its creation and update times. In case 2, the static
 * dispatch reports whether a map holds args[1] among its values.
 */
package app.core;

import java.util.Map;

public class CacheEntry2 {
    public final long createdAt;
    public final String name;
    public final long updatedAt;
    public final String value;

    public CacheEntry2(long createdAt, long updatedAt, String name, String value) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.value = value;
    }

    public static Object mapContainsValue(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // args[0] must be a Map, or the cast throws ClassCastException.
                return Boolean.valueOf(((Map) args[0]).containsValue(args[1]));
            default:
                return null;
        }
    }
}
