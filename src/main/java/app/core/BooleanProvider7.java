/*
 * Singleton Dispatcher106 that, for a selector whose remainder under a key-derived modulus is
 * 1439, returns the Boolean from FeatureFlags3.dispatch; any other selector yields null.
 */
package app.core;

public final class BooleanProvider7 implements Dispatcher106 {
  public static final Dispatcher106 INSTANCE = new BooleanProvider7();

  private BooleanProvider7() {}

  private Object handle(int index, Object... args) {
    switch (index % (0x4f9f5f50 ^ KeyState.key())) {
      default:
        return null;
      case 1439:
        return (Boolean)FeatureFlags3.dispatch(199555, new Object[0]);
    }
  }

  @Override
  public Object invoke(int index, Object... args) {
    return handle(index, args);
  }
}
