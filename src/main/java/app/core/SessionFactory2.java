/*
 * Creates an IntListMessage from a CodedInput and an ExtensionRegistry2 for one dispatch code,
 * passing null as the third constructor argument. Every other code goes to AbstractParser.
 */
package app.core;

@KeepMarker4
public final class SessionFactory2 extends AbstractParser<IntListMessage> {
    private Object dispatchCreate(int code, Object... args) {
        int i = code % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 1242:
                CodedInput input = (CodedInput) args[0];

                ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                return new IntListMessage(input, registry, null);
            default:
                // Passes on the already reduced value i, not the original code.
                return super.invoke(i, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchCreate(code, args);
    }
}
