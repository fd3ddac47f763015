/*
 * Returns true for dispatch case 2 when the first argument is an Iterable that is either not a
 * Tag2 or is also a Marker17; any other case yields null.
 */
package app.core;

public final class CollectionChecks {
    public static Object isCollectionLike(int id, Object... args) {
        Object obj;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                obj = (Object) args[0];
                if ((obj instanceof Iterable) && (!(obj instanceof Tag2) || (obj instanceof Marker17))) {
                    return true;
                }
                return false;
            default:
                return null;
        }
    }
}
