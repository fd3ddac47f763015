/*
 * Singleton callback that hands a SQLiteDatabase to DbOpener when dispatched with the matching
 * code. The static getInstance yields the shared instance for its own matching code and null
 * otherwise.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DbCallbackHolder implements Dispatchable93 {
  public static final DbCallbackHolder INSTANCE = new DbCallbackHolder();

  /**
   * The private constructor keeps INSTANCE the only object.
   */
  private DbCallbackHolder() {
  }

  public static Object getInstance(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 3:
        return INSTANCE;
      default:
        return null;
    }
  }

  private Object onDatabaseCreate(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 2941:
        SQLiteDatabase db = (SQLiteDatabase) args[0];
        DbOpener.handleStaticCallback(253248, db);
        return null;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return onDatabaseCreate(op, args);
  }
}
