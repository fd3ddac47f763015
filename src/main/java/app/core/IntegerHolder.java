/*
 * Singleton dispatcher whose only case returns an Integer taken from FeatureFlags3; every other
 * code gives null.
 */
package app.core;

public final class IntegerHolder implements Dispatcher106 {
  public static final Dispatcher106 INSTANCE = new IntegerHolder();

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private IntegerHolder() {}

  private Object handle(int method, Object... args) {
    switch (method % (0x4f9f5f50 ^ KeyState.current())) {
      case 1439:
        return (Integer) FeatureFlags3.dispatch(314676);
    }
    return null;
  }

  @Override
  public Object invoke(int method, Object... args){ return handle(method, args); }
}
