/*
 * Stateless singleton whose dispatch case calls moveToNext on the Cursor passed first and returns
 * the result boxed, which is false once the cursor moves past the last row.
 */
package app.core;

import android.database.Cursor;

public final class CursorAdvancer implements Dispatcher161 {

    public static final CursorAdvancer INSTANCE = new CursorAdvancer();

    /**
     * Private, so INSTANCE is the only instance; getInstance hands it out through the keyed
     * switch.
     */
    private CursorAdvancer() {
    }

    public static Object getInstance(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object dispatchCursor(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 542:
                return Boolean.valueOf(((Cursor) args[0]).moveToNext());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCursor(id, args);
    }
}
