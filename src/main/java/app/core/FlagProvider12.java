/*
 * Singleton, since the constructor is private; its one case reads a Boolean from FeatureFlags3,
 * and every other opcode yields null.
 */
package app.core;

public final class FlagProvider12 implements Dispatcher106 {

  public static final Dispatcher106 instance = new FlagProvider12();

  @Override
  public Object invoke(int opcode, Object... __o__) {
    return handleFlag(opcode, __o__);
  }

  private FlagProvider12() {
  }

  private Object handleFlag(int opcode, final Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {

      case 1439:
        return (Boolean) FeatureFlags3.dispatch(237979);

      default:
        return null;
    }
  }
}
