/*
 * Parser for FieldMessage that routes invoke through createPair. For one reduced opcode,
 * createPair builds a new FieldMessage from a CodedInput and an ExtensionTable, passing null as
 * the third constructor argument; every other opcode goes to AbstractParser.invoke.
 */
package app.core;

@KeepMarker4
public final class FieldMessageParser extends AbstractParser<FieldMessage> {
    private Object createPair(int op, Object... args) {
        int reducedOp = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {
            case 1242: {
                CodedInput codedInput = (CodedInput) args[0];
                ExtensionTable extensionTable = (ExtensionTable) args[1];
                return (Object)(new FieldMessage(codedInput, extensionTable, null));
            }
            default: {
                return super.invoke(reducedOp, args);
            }
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return createPair(op, args);
    }
}
