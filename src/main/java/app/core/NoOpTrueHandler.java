/*
 * Singleton Dispatcher106 shaped like NoOpHandler3, except its recognised selector returns
 * FeatureFlags3.dispatch(26946); other selectors yield null.
 */
package app.core;

public final class NoOpTrueHandler implements Dispatcher106 {

  public static final Dispatcher106 INSTANCE = (Dispatcher106) new NoOpTrueHandler();

  private NoOpTrueHandler() {}

  private Object handle(int m, Object... c) {
    switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
      case 1439:
        {
          return (Boolean) FeatureFlags3.dispatch(26946);
        }
    }
    return null;
  }

  @Override
  public Object invoke(int i, Object... os) {
    return this.handle(i, os);
  }
}
