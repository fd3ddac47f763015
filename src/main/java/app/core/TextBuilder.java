/*
 * Extends ConfigHolder4 so that an opcode routed through invoke has the inherited helper fill a
 * fresh StringBuilder at a fixed depth of five.
 */
package app.core;

public final class TextBuilder extends ConfigHolder4 {
  private static final int DEPTH = 5;

  public TextBuilder(BitBuffer info) {
    super(info);
  }

  private Object dispatch(int _opcode, Object... _par1)
      throws NoStackException , SentinelException {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 6:
        StringBuilder builder = new StringBuilder();

        // The helper's result is cast to String, and the helper's checked exceptions propagate
        // through invoke.
        return (String) super.helper.invoke(360679, builder, DEPTH);
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int _opcode, Object... _par1)
      throws NoStackException , SentinelException {
    return dispatch(_opcode, _par1);
  }
}
