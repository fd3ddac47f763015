/*
 * Singleton dispatcher whose only case encodes a String with String.getBytes(), which uses the
 * platform default charset; other codes give null.
 */
package app.core;

public final class StringBytes implements TypedDispatcher4 {
  public static final TypedDispatcher4 INSTANCE = new StringBytes();

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private StringBytes() {}

  private Object handle(int method, Object... args) {
    switch (method % (0x4f9f5f50 ^ KeyState.current())) {
      case 542:
        return ((String) args[0]).getBytes();
    }
    return null;
  }

  @Override
  public Object dispatch(int method, Object... args){ return handle(method, args); }
}
