/*
 * Singleton dispatcher with one handled case, which returns the Boolean produced by
 * FeatureFlags3.dispatch(356921); any other selector yields null.
 */
package app.core;

public final class FeatureFlag5
  implements Dispatcher106
{
  public static final Dispatcher106 INSTANCE = new FeatureFlag5();
  
  private FeatureFlag5() {}
  
  private Object readFlag(int paramInt, Object... paramVarArgs)
  {
    // The selector is first reduced modulo a divisor that depends on KeyState.key(), and only then
    // matched against the case labels.
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    case 1439: 
      return (Boolean)FeatureFlags3.dispatch(356921);
    }
  }
  
  @Override
  public Object invoke(int paramInt, Object... paramVarArgs)
  {
    return readFlag(paramInt, paramVarArgs);
  }
}
