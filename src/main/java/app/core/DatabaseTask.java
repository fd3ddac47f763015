/*
 * Binds a row id to an EncodedPayload so a later caller can run the query with a SQLiteDatabase it
 * passes to dispatch; the one branch hands the id, payload and database to DatabaseHelper4.query
 * and returns its result.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements Dispatcher161 {
    public final long id;
    public final EncodedPayload callback;

    public DatabaseTask(long id, EncodedPayload callback) {
        this.id = id;
        this.callback = callback;
    }

    private Object handle(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 542:
                return (Object) DatabaseHelper4.query(Integer.valueOf(103624), Long.valueOf(this.id), this.callback, (SQLiteDatabase) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }
}
