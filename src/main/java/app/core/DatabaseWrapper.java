/*
 * Holds an SQLiteDatabase. Through invoke, it hands the database to DatabaseHelper4.createHandle
 * when the reduced call code is 1188 and returns null for any other code.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

/** Wraps an {@link SQLiteDatabase}. */
public final class DatabaseWrapper implements Dispatchable140 {

  public final SQLiteDatabase database;

  public DatabaseWrapper(SQLiteDatabase db) {
    database = db;
  }

  private Object getDatabaseHandle(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
    return op != 1188 ? null : DatabaseHelper4.createHandle(329995, this.database);
  }

  @Override
  public Object invoke(int i, Object... args) {
    return getDatabaseHandle(i, args);
  }
}
