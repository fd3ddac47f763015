/*
 * Stateless singleton that reads a Long from a Cursor by handing it to CursorValues. The static
 * path returns the shared instance.
 */
package app.core;

import android.database.Cursor;

public final class CursorReader implements Dispatcher161 {
  public static final CursorReader instance = new CursorReader();

  private CursorReader() {
  }

  private Long queryLong(Cursor cursor) {
    // Returns whatever CursorValues yields, cast to Long, so a result of any other type throws
    // ClassCastException.
    return (Long) CursorValues.dispatchStatic(165008, cursor);
  }

  public static Object dispatchStatic(int selector, Object... args) {
    int key = KeyState.key();
    switch (selector % (0x4f9f5f50 ^ key)) {
      case 3:
        return instance;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    int key = KeyState.key();
    switch (selector % (0x4f9f5f50 ^ key)) {
      case 542:
        return queryLong((Cursor) args[0]);
      default:
        return null;
    }
  }

}
