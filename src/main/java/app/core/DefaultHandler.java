/*
 * Singleton dispatcher that reduces each key modulo a runtime divisor and, only for remainder
 * 1439, returns the Boolean FeatureFlags3 gives for key 211064; every other remainder yields null.
 */
package app.core;

public final class DefaultHandler implements Dispatcher106 {
  public static final Dispatcher106 INSTANCE = new DefaultHandler();

  private DefaultHandler() {
  }

  private Object dispatch(int k, Object... args) {
    switch (k % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
        return (Boolean) FeatureFlags3.dispatch(
                211064
        );

    }
    return null;
  }

  @Override
  public Object invoke(int k, Object... args) {
    return dispatch(k, args);
  }

}
