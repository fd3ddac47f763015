/*
 * Parser that builds a RepeatedMessage from a CodedInput and a ParseRegistry, passing null as the
 * third constructor argument, for one reduced code. It hands every other code, already reduced, to
 * BaseParser.invoke.
 */
package app.core;

@KeepMarker4
public final class MfpFactory extends BaseParser<RepeatedMessage> {

  private Object createMfp(int operation, Object... objArr) {
    int reduced = operation % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 1242:
        return new RepeatedMessage((CodedInput) objArr[0], (ParseRegistry) objArr[1], null);
      default:
        return super.invoke(reduced, objArr);
    }
  }

  @Override
  public Object invoke(int operation, Object... objArr) {
    return createMfp(operation, objArr);
  }
}
