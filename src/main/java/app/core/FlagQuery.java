/*
 * Stateless singleton that answers one opcode with the Boolean from FeatureFlags3.dispatch(19) and
 * returns null for every other opcode.
 */
package app.core;

public final class FlagQuery implements Dispatcher106 {

  /** The singleton instance. */
  public static final Dispatcher106 INSTANCE = new FlagQuery();

  private FlagQuery() {}

  private Object queryFlag(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 1439:
            return (Boolean) FeatureFlags3.dispatch(19);
      default:
          return null;
    }
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return queryFlag(opcode, args);
  }
}
