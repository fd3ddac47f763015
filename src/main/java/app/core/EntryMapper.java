/*
 * Builds a map from a SettingsMessage's entry list, and implements Orderable through a coded
 * dispatcher in which all eight cases throw NoSuchMethodError and unmatched codes return null.
 */
package app.core;

import java.util.List;
import java.util.Map;

@KeepMarker4
public final class EntryMapper implements Orderable {

    /**
     * Converts a key-value Entry list to Map.
     */
    public static Object entriesToMap(int cipher, Object... args) {
        int key = KeyState.key();
        int mask = 0x4f9f5f50;
        int label = mask ^ key;
        Object result = null;
        // Only remainder 1 builds a map. Any other code returns null.
        if ((cipher % label) == 1) {
            SettingsMessage entries = (SettingsMessage) args[0];
            Map map = new MapView();
            // A null message gives an empty map instead of an error.
            if (entries != null) {
                // The entry list is fetched from the message with code 141972, and each entry's
                // key and value fields are put into the map in list order.
                for (SettingsEntry entry : (List<SettingsEntry>) entries.invoke(141972)) {
                    map.put(entry.key, entry.value);
                }
            }

            result = map;
        }

        return result;
    }

    @Override
    public final int compareTo( Object object) {
        // compareTo goes through the dispatcher, and the Integer cast needs the selected case to
        // return an Integer.
        return (Integer)dispatchStub(89815, object);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchStub(i, objects);
    }

    private Object dispatchStub(int i, Object... objects) {
        int key = KeyState.key();
        int mask = 0x4f9f5f50;
        int label = mask ^ key;
        Object result = null;
        // The cases that read arguments cast them first, so a wrongly typed argument raises
        // ClassCastException before NoSuchMethodError.
        switch (i % label) {
            case 3705:
                throw new NoSuchMethodError();
            case 1853:
                CloneableInvocable invocable = (CloneableInvocable)objects[0];
                Dispatchable87 simpleName = (Dispatchable87) objects[1];
                throw new NoSuchMethodError();
            case 646:
                throw new NoSuchMethodError();
            case 777:
                throw new NoSuchMethodError();
            case 2352:
                ExtendedDispatcher typeParameters = (ExtendedDispatcher)objects[0];
                ExtendedDispatcher isReified = (ExtendedDispatcher) objects[1];
                throw new NoSuchMethodError();
            case 2925:
                throw new NoSuchMethodError();
            case 1206:
                throw new NoSuchMethodError();
            case 1564:
                Object obj = (Object) objects[0];
                throw new NoSuchMethodError();
        }

        return result;
    }
}
