/*
 * Singleton Dispatcher106 that, for a selector whose remainder under a key-derived modulus is
 * 1439, returns the Integer from FeatureFlags3.dispatch; any other selector yields null.
 */
package app.core;

public final class IntegerProvider4 implements Dispatcher106 {
  public static final Dispatcher106 INSTANCE = new IntegerProvider4();

  private IntegerProvider4() {}

  private Object handle(int index, Object... args) {
    switch (index % (0x4f9f5f50 ^ KeyState.key())) {
      default:
        return null;
      case 1439:
        return (Integer)FeatureFlags3.dispatch(69114, new Object[0]);
    }
  }

  @Override
  public Object invoke(int index, Object... args) {
    return handle(index, args);
  }
}
