/*
 * Singleton that turns an Android Cursor into a List. dispatch hands the command code to
 * mapCursorToList, which reduces it by a KeyState-derived modulus and, on remainder 542, delegates
 * the cursor to DatabaseHelper4.dispatchStatic.
 */
package app.core;

import android.database.Cursor;

import java.util.List;

public final class CursorListMapper implements Dispatcher161 {
    public static final CursorListMapper INSTANCE = new CursorListMapper();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private CursorListMapper() {
    }

    private Object mapCursorToList(int variant, Object... args) {
        switch (variant % (KeyState.key() ^ 0x4f9f5f50)) {
            case 542: {
                return (List) DatabaseHelper4.dispatchStatic(379882, (Cursor) args[0]);
            }
        }
        return null;
    }

    public static Object getInstance(int variant, Object... args) {
        switch (variant % (KeyState.key() ^ 0x4f9f5f50)) {
            // Remainder 3 returns the shared INSTANCE; any other variant gets null.
            case 3: {
                return INSTANCE;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int commandCode, Object... params) {
        return mapCursorToList(commandCode, params);
    }
}
