/*
 * Singleton Dispatcher106 that, for one branch of its remainder switch, returns the Boolean
 * FeatureFlags3.dispatch gives for code 203379; any other code yields null.
 */
package app.core;

public final class DefaultProvider4 implements Dispatcher106 {

  public static final Dispatcher106 INSTANCE = new DefaultProvider4();

  private DefaultProvider4() {
  }

  private Object handle(int n, Object... params) {
    switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 1439:
        return (Boolean) FeatureFlags3.dispatch(203379);
    }
  }

  @Override
  public Object invoke(int n, Object... objectArray) {
    return this.handle(n, objectArray);
  }
}
