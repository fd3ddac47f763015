/*
 * Builds ProtoEnvelope values for a parser. dispatch reduces the selector modulo a
 * KeyState-derived value; one case builds a ProtoEnvelope from a CodedInput and an
 * ExtensionRegistryRef, and every other case defers to AbstractParser.
 */
package app.core;

@KeepMarker4()
public final class EnvelopeParser extends AbstractParser<ProtoEnvelope> {

    private Object dispatchCreate(int x, Object... args) {
        final int index = x % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1242:
                return new ProtoEnvelope((CodedInput) args[0],
                        (ExtensionRegistryRef) args[1],
                        null);
        }
        // Passes the already reduced index to super.dispatch, not the raw x.
        return super.dispatch(index, args);
    }

    @java.lang.Override
    public Object dispatch(int x, Object... args) {
        return dispatchCreate(x, args);
    }
}
