/*
 * Stateless singleton DatabaseOperation whose dispatch passes an SQLiteDatabase argument to
 * DatabaseHelper4.openDatabase for one reduced operation code. The static getInstance hands out
 * the shared INSTANCE in the same way.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseAccessor implements DatabaseOperation {

  /**
   * The private constructor leaves INSTANCE as the only object of this class.
   */
  private DatabaseAccessor() {
  }

  public static Object getInstance(int n, Object... objArr) {
    switch (n % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        return INSTANCE;
      default:
        return null;
    }
  }

  private Object dispatchDatabase(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 542:
        // objArr[0] must be an SQLiteDatabase, otherwise the cast throws ClassCastException before
        // the helper runs.
        return DatabaseHelper4.openDatabase(203373, (SQLiteDatabase) objArr[0]);
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchDatabase(i, objArr);
  }

  public static final DatabaseAccessor INSTANCE = new DatabaseAccessor();
}
