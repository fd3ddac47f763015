/*
 * Parser that builds a RecordMessage from a CodedInput and an ExtensionRegistry2 when the reduced
 * code matches. Every other reduced code goes to AbstractParser.
 */
package app.core;

@KeepMarker4
public final class ItemFactory extends AbstractParser<RecordMessage> {
    private Object dispatchFactory(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1242:
                {
                    CodedInput input = (CodedInput) args[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                    // The third constructor argument is always null here.
                    return new RecordMessage(input, registry, null);
                }
            default:
                // The superclass receives the already reduced code, not the caller's original one.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatchFactory(code, args);
    }
}
