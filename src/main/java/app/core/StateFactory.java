/*
 * Parser for WireMessage: one selector builds a message from a CodedInput and an extension
 * registry through its three-argument constructor, passing null as the third argument, and every
 * other selector goes to AbstractParser.
 */
package app.core;

@KeepMarker4
public final class StateFactory
        extends AbstractParser<WireMessage> {

    private Object dispatchCreate(int i, Object... objArr) {
        int i1 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i1) {
            case 1242:
                CodedInput in = (CodedInput) objArr[0];
                ExtensionRegistry2 ext = (ExtensionRegistry2) objArr[1];
                return new WireMessage(in, ext, null);
            default:
                return super.invoke(i1, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchCreate(i, objArr);
    }
}
