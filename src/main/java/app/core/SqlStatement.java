/*
 * Holds a table name. For one command it passes that name and a supplied SQLiteDatabase to
 * DatabaseHelper4's static dispatch and returns the result; every other command returns null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class SqlStatement implements Dispatcher161 {
  public final String tableName;

  public SqlStatement(String table) {
    this.tableName = table;
  }

  private Object execute(int command, Object... params) {
    switch (command % (0x4f9f5f50 ^ KeyState.key())) {
      case 542:
        // The caller must pass the SQLiteDatabase as the first argument; no other argument is
        // read.
        SQLiteDatabase db = (SQLiteDatabase)params[0];
        return DatabaseHelper4.dispatchStatic(195711, tableName, db);
      default: return null;
    }
  }

  @Override
  public Object dispatch(int command, Object... params) {
    return this.execute(command, params);
  }
}
