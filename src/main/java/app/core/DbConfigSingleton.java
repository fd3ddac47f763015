/*
 * Stateless singleton, reachable through getInstance, that forwards an SQLiteDatabase to DbOpener
 * for one operation code. Every path returns null except getInstance's lookup of the instance.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DbConfigSingleton implements Dispatchable93 {
    public static final DbConfigSingleton INSTANCE = new DbConfigSingleton();

    private DbConfigSingleton() {
    }

    private Object configure(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2941: {
                SQLiteDatabase database = (SQLiteDatabase)objectArray[0];
                // No return follows, so control drops out of the switch and this case also yields
                // null.
                DbOpener.handleStaticCallback(168833, database);
            }
        }
        return null;
    }

    public static Object getInstance(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                return INSTANCE;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.configure(n, objectArray);
    }
}
