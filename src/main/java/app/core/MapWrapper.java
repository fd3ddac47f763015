/*
 * Adapts a MapView to the id-based dispatch protocol. dispatch reduces the id modulo a key-derived
 * divisor and forwards each recognised case to the wrapped map. Unmatched ids go to the parent
 * collection. A separate static entry asks ArrayCheck whether a long array holds a nonzero
 * element.
 */
package app.core;

@Keep2
public class MapWrapper extends ArrayBackedCollection2 {

    public static Object anyNonZero(int methodId, Object... values) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 14:
                long[] a = (long[]) values[0];
                return ((Boolean) ArrayCheck.hasNonZero(287778, new Object[]{a})).booleanValue();
            default:
                return null;
        }
    }

    public final MapView map;


    public MapWrapper(MapView map) {
        this.map = map;
    }

    private Object dispatchMap(int methodId, Object... values) {
        MapView map = this.map;
        int reducedId = methodId % (KeyState.key() ^ 0x4f9f5f50);
        switch (reducedId) {
            case 6:
                return ((Integer) map.dispatch(329989, values[0])).intValue();
            case 5:
                return ((Integer) map.dispatch(218714, values[0])).intValue();
            case 9:
                return map.dispatch(260926, ((Integer) values[0]).intValue(), values[1]);
            case 7:
                map.put(values[0], values[1]);
                return null;
            case 1:
                map.clear();
                return null;
            case 8:
                map.dispatch(287784, ((Integer) values[0]).intValue());
                return null;
            case 2:
                // Entries hold two slots per item, so item i with offset j reads slot 2i+j; for
                // example, item 3 with offset 1 reads slot 7.
                return map.entries[((Integer) values[0] << 1) + (Integer) values[1]];
            case 4:
                // Assumes the wrapped map is a CallbackMap; any other MapView fails the cast with
                // ClassCastException.
                return ((CallbackMap)map).viewHolder;
            case 3:
                return map;
            default:
                // The parent receives the already reduced id, not the original one.
                return super.dispatch(reducedId, values);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... values) {
        return dispatchMap(methodId, values);
    }
}
