/*
 * Singleton Dispatcher106 whose invoke returns the Long from FeatureFlags3.dispatch(326188) for
 * codes landing on case 1439; other codes return null.
 */
package app.core;

public final class ConstantLongProvider implements Dispatcher106 {
  public static final Dispatcher106 INSTANCE =
      new ConstantLongProvider();

  private ConstantLongProvider() {
  }

  private Object provideLong(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
        return (Long) FeatureFlags3.dispatch(326188);
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int i, Object... a) {
    return provideLong(i, a);
  }
}
