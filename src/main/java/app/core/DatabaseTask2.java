/*
 * Holds a database helper and a payload so that a dispatched call can pass an SQLiteDatabase to
 * the helper's static dispatch and return its Boolean result.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask2 implements Dispatcher161 {

    public final DatabaseHelper4 owner;
    public final EncodedPayload helper;

    public DatabaseTask2(DatabaseHelper4 owner, EncodedPayload helper) {
        this.owner = owner;
        this.helper = helper;
    }

    // Selectors are reduced by a runtime key before they pick a case.
    private Object runOnDatabase(int selector, Object[] args) {
        // Only reduced value 542 does any work; every other value returns null without reading
        // args.
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 542:
                return (Boolean) DatabaseHelper4.staticDispatch(322326, owner, helper, (SQLiteDatabase) args[0]);
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher161
    public Object dispatch(int selector, Object... args) {
        return runOnDatabase(selector, args);
    }
}
