/*
 * Singleton that reads a Boolean feature flag from FeatureFlags3 when invoked with the matching
 * code and yields null otherwise. It keeps no fields and caches nothing.
 */
package app.core;

public final class FlagProvider11 implements Dispatcher106 {
  public static final Dispatcher106 INSTANCE = new FlagProvider11();

  private FlagProvider11() {
  }

  private Object getFlag(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 1439:
        return (Boolean) FeatureFlags3.dispatch(145840);
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int op, Object... args) {
    return getFlag(op, args);
  }
}
