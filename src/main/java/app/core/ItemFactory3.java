/*
 * Parser that builds ProtoMessage5 instances: invoke passes the call to createItem, and case 1242
 * constructs a message from a CodedInput and an ExtensionRegistry2.
 */
package app.core;

@KeepMarker4
public final class ItemFactory3
    extends AbstractParser<ProtoMessage5> {
  private Object createItem(
      int fromId, Object... args) {
    // The case is fromId modulo a divisor derived from KeyState.key(), so the same fromId can
    // reach different cases if that key changes.
    int caseId = fromId % (0x4f9f5f50 ^ KeyState.key());
    switch (caseId) {
      case 1242: {
        final CodedInput input = (CodedInput) args[0];
        final ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
        return new ProtoMessage5(input, extensionRegistry, null);
      }
      default: {
        // Unmatched calls go to the parent parser with the reduced caseId rather than the original
        // fromId.
        return super.invoke(caseId, args);
      }
    }
  }

  @Override
  public Object invoke(
      int fromId, Object... args) {
    return createItem(fromId, args);
  }
}
