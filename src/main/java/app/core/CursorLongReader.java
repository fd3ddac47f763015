/*
 * Reads a Long from an Android Cursor by passing the cursor to DatabaseHelper4, behind the same
 * code-switched dispatch used elsewhere. A static lookup hands out the shared instance.
 */
package app.core;

import android.database.Cursor;

public final class CursorLongReader implements Dispatcher161 {
    private CursorLongReader() {
    }

    private Object readLong(int _f, Object... args) {
        switch (_f % (0x4f9f5f50 ^ KeyState.key())) {
            case 542: {
                // args[0] must be a Cursor. If the helper returns something other than a Long, the
                // cast throws ClassCastException.
                return (Long) DatabaseHelper4.call(15364, (Cursor) (Object) args[0]);
            }

            default:
                return null;
        }
    }

    /**
     * Returns INSTANCE for one recognised code and null for all others, so callers must check for
     * null.
     */
    public static Object getInstance(int what, Object... _e) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                return INSTANCE;
            }

            default:
                return null;
        }
    }

    public static final CursorLongReader INSTANCE = new CursorLongReader();

    @Override
    public Object dispatch(int what, Object... extras) {
        return readLong(what, extras);
    }
}
