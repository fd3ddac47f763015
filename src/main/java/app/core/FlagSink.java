/*
 * Stateless singleton Transformer. The static dispatcher can return the shared instance. The one
 * instance case forwards a Boolean flag and a Dispatchable137 message to
 * ServiceRegistry3.encodeValue and returns null.
 */
package app.core;

public final class FlagSink implements Transformer {
  public static final FlagSink INSTANCE = new FlagSink();

  /**
   * A private constructor keeps INSTANCE the only object of this class.
   */
  private FlagSink() {}

  public static Object dispatch(int targetKey, Object... args) {
    switch (targetKey % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        return INSTANCE;
      default:
        return null;
    }
  }

  private Object dispatchCmd(int targetKey, Object... args) {
    switch (targetKey % (0x4f9f5f50 ^ KeyState.key())) {
      case 231:
        {
          Object isDebug = args[0];
          Object message = args[1];
          // The casts throw ClassCastException if callers pass arguments of other types.
          ServiceRegistry3.encodeValue(61401, (Boolean) isDebug, (Dispatchable137) message);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int targetKey, Object... args) {
    return dispatchCmd(targetKey, args);
  }
}
