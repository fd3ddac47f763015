/*
 * Adapts a CollectionDispatcher to Dispatchable16. dispatch forwards to onEvent, whose case 1298
 * casts the first argument to Holder3 and passes it, with the stored source, to the host under
 * code 291614. That case returns UnitValue.INSTANCE; every other result is null.
 */
package app.core;

@KeepMarker4
public final class ActionConsumer implements Dispatchable16<Holder3, UnitValue> {
    public final CollectionDispatcher host;
    public final Holder3 source;

    public ActionConsumer(final CollectionDispatcher host, final Holder3 source) {
        this.host = host;
        this.source = source;
    }

    private final Object onEvent(final int code, final Object ... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1298: {
                final Holder3 it = (Holder3)args[0];
                this.host.dispatch(291614, this.source, it);
                return UnitValue.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(final int code, final Object ... args) {
        return this.onEvent(code, args);
    }
}
