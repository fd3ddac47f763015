/*
 * Singleton Dispatcher106 whose one handled code returns the Boolean that ConstantsHolder yields
 * for a fixed code; any other code returns null.
 */
package app.core;

public final class ConstantFlag implements Dispatcher106 {

  /**
   * Private, so INSTANCE is the only object.
   */
  private ConstantFlag() {

  }

  @Override
  public Object invoke(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 1439:
        return (Boolean) ConstantsHolder.dispatch(372227);
      default:
    }
    return null;
  }

  public static final Dispatcher106 INSTANCE = new ConstantFlag();
}
