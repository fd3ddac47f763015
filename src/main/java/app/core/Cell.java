/*
 * Holds a value together with its index, x and y offsets and an enabled flag. A static helper
 * turns a request object into a Collection through ParcelCreator2.
 */
package app.core;

import java.util.Collection;

@KeepMarker4
public class Cell {

    public static Object toCollection(int what, Object... args) {
        switch (what % (SwitchKey.value()^0x4f9f5f50)) {
            case 2: {
                Object requestObj = args[0];
                String text = (String) args[1];
                // For a Tag2 that is not a WalkerSpec, text goes to CastSuspendTask.throwCast
                // before the conversion is attempted.
                if (requestObj instanceof Tag2 && !(requestObj instanceof WalkerSpec)) {
                    CastSuspendTask.throwCast(303131, text);
                }
                return (Collection) ParcelCreator2.toCollection(299288, requestObj);
            }
            default:
                return null;
        }
    }

    public Object value;
    public int index;
    public float offsetX;
    public float offsetY;
    public boolean enabled;
}
