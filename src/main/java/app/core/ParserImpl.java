/*
 * Parser for ItemListMessage. Its dispatch reduces the id and either builds a message from a
 * CodedInput and an ExtensionTable or defers to AbstractParser's dispatch.
 */
package app.core;

@KeepMarker4
public final class ParserImpl extends AbstractParser<ItemListMessage> {
    // The method id is reduced by a runtime key before it selects a case
    private Object handleCall(int id, Object... args) {
        Object obj2;
        int reducedId = id % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedId) {
            case 1242:
                CodedInput codedInput = (CodedInput) args[0];
                ExtensionTable extensionTable = (ExtensionTable) args[1];
                // The third constructor argument is null on this path.
                obj2 = new ItemListMessage(codedInput, extensionTable, null);
                break;
            default:
                // AbstractParser receives the already reduced id.
                obj2 = super.dispatch(reducedId, args);
                break;
        }
        return obj2;
    }

    @Override // app.core.ParserBase
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
