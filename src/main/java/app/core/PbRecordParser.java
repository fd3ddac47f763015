/*
 * Parses a PbRecord by passing a CodedInput and an ExtensionRegistry2 to its constructor, for a
 * single reduced code. The remainder of every other code is handed to AbstractParser's dispatch.
 */
package app.core;

@KeepMarker4
public final class PbRecordParser extends AbstractParser<PbRecord> {
    private Object dispatchCall(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key2());
        switch (reduced) {
            case 1242: {
                final CodedInput input = (CodedInput) args[0];
                final ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
                return new PbRecord(input, extensionRegistry, null);
            }

            default:
                // The superclass receives the reduced remainder, not the original code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }
}
