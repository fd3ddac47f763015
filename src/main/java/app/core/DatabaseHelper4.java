package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The transport's event store, with the steps its lambdas call: reading a row's long id from a
 * cursor (null when there is no row), beginning a transaction on the database, and failing
 * with the cause when the database cannot be had in time.
 */
@KeepMarker4
public final class DatabaseHelper4 {

    private DatabaseHelper4() {
    }

    public static Object call(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 16: {
                Cursor cursor = (Cursor) args[0];
                if (!cursor.moveToNext()) {
                    return null;
                }
                return cursor.getLong(0);
            }
            default:
                return null;
        }
    }

    public static Object createHandle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 13: {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                database.beginTransaction();
                return null;
            }
            default:
                return null;
        }
    }

    public static Object recover(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 15:
                throw new RuntimeException((Throwable) args[0]);
            default:
                return null;
        }
    }
}
