/*
 * Holds a database helper, an encoded payload and a settings lookup so that a database step can
 * run later. When dispatch is called with the matching code and an SQLiteDatabase as the first
 * argument, all four values are passed to DatabaseHelper4.dispatchStatic and its Long is returned;
 * every other code returns null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseQueryTask
        implements Dispatcher161 {
    public final DatabaseHelper4 helper;
    public final EncodedPayload query;
    public final SettingsLookup reader;

    public DatabaseQueryTask(DatabaseHelper4 databaseHelper4,
                             EncodedPayload encodedPayload,
                             SettingsLookup settingsLookup) {
        this.helper = databaseHelper4;
        this.query = encodedPayload;
        this.reader = settingsLookup;
    }

    private Object dispatchQuery(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ RandomScale.key())) {
            case 542:
                // args[0] must be the SQLiteDatabase; any other type fails the cast.
                return (Long) DatabaseHelper4.dispatchStatic(
                        345352, helper, query, reader, (SQLiteDatabase) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchQuery(i, args);
    }
}
