/*
 * Wraps a map of columns as a DatabaseOperation. For the matching remainder of a KeyState-derived
 * divisor, dispatch hands a Cursor argument, the map and a fixed value to DatabaseHelper4.readRow
 * and returns the result. Other remainders yield null.
 */
package app.core;

import android.database.Cursor;

import java.util.Map;

public final class CursorMap implements DatabaseOperation {

    public final Map columns;

    public CursorMap(Map entities) {
        columns = entities;
    }

    private Object queryRow(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 542:
                // args[0] must be a Cursor, or the cast throws ClassCastException.
                Cursor cursor = (Cursor) args[0];
                return DatabaseHelper4.readRow(260937, columns, cursor);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return queryRow(flags, args);
    }
}
