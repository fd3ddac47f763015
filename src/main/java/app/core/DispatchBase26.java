/*
 * Abstract base for objects that expose a property value through get() and answer op codes through
 * dispatch. resolve reduces the op by a key-derived modulus. A few codes route through other
 * dispatch calls or return get(), and every other code falls back to NamedItem's dispatch.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class DispatchBase26 extends NamedItem implements Invoker13 {

    public DispatchBase26() {
    }

    @KeepMarker4
    @SinceKotlin(version = "zvx")
    public DispatchBase26(Object arg) {
        super(arg);
    }

    // the property's value, which each reference to a property gives
    public abstract Object get();

    private Object resolve(int op, Object... args) {
        int reduced = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 706:
                return (MemberSource) ((Invoker13) (Invoker47) dispatch(230221)).dispatch(35239);
            case 3024:
                return ((Invoker13) (Invoker47) dispatch(226384)).dispatch(309984);
            case 1417:
                return (MemberSource) dispatch(138838);
            case 948:
                return get();
            case 3:
                return (Invoker13) ClassFactory.dispatchStatic(188030, this);
            default:
                // The superclass receives the reduced code, not the raw op, so both levels share
                // one numbering.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return resolve(op, args);
    }
}
