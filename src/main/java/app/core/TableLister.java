/*
 * Singleton that lists the tables of a SQLite database by delegating to TableQueries. getInstance
 * and dispatch both route through the shared selector modulus and return null for unmatched
 * selectors.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class TableLister implements Dispatcher161 {
    public static final TableLister INSTANCE = new TableLister();

    private TableLister() {
    }

    public static Object getInstance(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the List that TableQueries produces for the SQLiteDatabase in args[0]; the database
     * is neither opened nor closed here.
     */
    private Object queryTables(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 542:
                return (List) TableQueries.query(280121, (SQLiteDatabase) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.queryTables(selector, args);
    }
}
