/*
 * A stateless singleton: when its dispatcher gets the matching selector, it passes a
 * SQLiteDatabase on to DbOpener's static callback. The static dispatcher hands out the shared
 * instance; the class has no fields, so one instance serves every call.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMigrator implements Dispatchable93 {
    public static final DatabaseMigrator INSTANCE = new DatabaseMigrator();

    private DatabaseMigrator() {
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object migrateDatabase(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ Constants3.key());
        // Any other selector returns null before args is touched, so args[0] is cast only when the
        // code matches.
        if (code != 2941) {
            return null;
        }
        DbOpener.handleStaticCallback(69073, (SQLiteDatabase) args[0]);
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return migrateDatabase(i, args);
    }
}
