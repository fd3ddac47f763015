/*
 * Single shared instance, enforced by the private constructor; its one case returns the
 * ProvidedMap built by LazyMapHolder, and any other opcode returns null.
 */
package app.core;

public final class ProviderHolder14 implements Dispatchable96 {

  public static final Dispatchable96 instance = new ProviderHolder14();

  @Override
  public Object dispatch(int opcode, Object... __o__) {
    return handleProvider(opcode, __o__);
  }

  private Object handleProvider(int opcode, final Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {

      case 1439:
        return (ProvidedMap) LazyMapHolder.createMap(145808);

      default:
        return null;
    }
  }

  private ProviderHolder14() {

  }
}
