/*
 * Stateless singleton whose dispatch passes a Throwable to DatabaseHelper4.recover and returns the
 * result cast to SQLiteDatabase. The static getInstance hands out the single instance.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseOpener implements Dispatcher161 {
    public static final DatabaseOpener INSTANCE = new DatabaseOpener();

    private DatabaseOpener() {
    }

    public static Object getInstance(int code, Object... args) {
        // Both switches match the remainder of code modulo a value mixed with KeyState.key(), and
        // any other remainder yields null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private final Object openDatabase(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 542:
                return (SQLiteDatabase) DatabaseHelper4.recover(376041, (Throwable) args[0]);
        }
        return null;
    }

    @Override
    public final Object dispatch(int code, Object... args) {
        return openDatabase(code, args);
    }
}
