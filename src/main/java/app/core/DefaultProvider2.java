/*
 * Singleton dispatcher: invoke reduces the id modulo (0x4f9f5f50 ^ KeyState.key()) and only for
 * case 1439 returns the Boolean from FeatureFlags3.dispatch(69149); every other id gives null.
 */
package app.core;

public final class DefaultProvider2 implements Dispatcher106
{
  public static final Dispatcher106 INSTANCE = new DefaultProvider2();

  private DefaultProvider2() {}

  private Object handleDefault(int id, Object... args)
  {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
    case 1439:
      return (Boolean) FeatureFlags3.dispatch(69149);
    default:
      return null;
    }
  }

  @Override
  public Object invoke(int id, Object... args) {
    return handleDefault(id, args);
  }
}
