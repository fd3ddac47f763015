/*
 * Singleton Dispatcher106. Its one recognised selector returns the Boolean from
 * FeatureFlags3.dispatch(15444), and any other selector yields null.
 */
package app.core;

public final class NoOpHandler3 implements Dispatcher106 {

  public static final Dispatcher106 INSTANCE = (Dispatcher106) new NoOpHandler3();

  private NoOpHandler3() {}

  private Object handle(int m, Object... c) {
    switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
      case 1439:
        {
          return (Boolean) FeatureFlags3.dispatch(15444);
        }
    }
    return null;
  }

  @Override
  public Object invoke(int i, Object... os) {
    return this.handle(i, os);
  }
}
