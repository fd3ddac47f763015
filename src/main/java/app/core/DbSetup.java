/*
 * Stateless singleton dispatcher that hands a SQLiteDatabase from args[0] to
 * DbOpener.handleStaticCallback when the reduced selector is 2941. getInstance returns the shared
 * instance for reduced selector 3 and null otherwise.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DbSetup implements Dispatchable93 {

    public static final DbSetup INSTANCE;

    private DbSetup() {
    }

    private Object setUpDatabase(
            int num,
            Object... args
    ) {
        switch (num % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2941:
                // There is no return after this call, so control falls through to default and the
                // result is always null.
                DbOpener.handleStaticCallback(
                        69070,
                        (SQLiteDatabase) args[0]
                );
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(
            int num,
            Object... args
    ) {
        return setUpDatabase(
                num,
                args
        );
    }

    public static Object getInstance(
            int num,
            Object... args
    ) {
        switch (num % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    static {
        INSTANCE = new DbSetup();
    }

}
