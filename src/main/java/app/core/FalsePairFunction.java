/*
 * A stateless two-argument function object, shared through INSTANCE. invoke packs both arguments
 * into a dispatch call, and the case that handles a pair returns false.
 */
package app.core;

@KeepMarker4
public final class FalsePairFunction extends LambdaBase implements BinaryOp {
    public static final FalsePairFunction INSTANCE = new FalsePairFunction();

    public FalsePairFunction() {
        super(2);
    }

    private Object dispatchPair(int i2, Object... objArr) {
        int i3 = i2 % (KeyState.key() ^ 1335844688);
        switch (i3) {
            case 2259:
                // Both casts run even though the values go unused, so a non-ExtendedDispatcher2
                // argument throws ClassCastException before false is returned.
                ExtendedDispatcher2 extendedDispatcher2 = (ExtendedDispatcher2) objArr[0];
                ExtendedDispatcher2 extendedDispatcher22 = (ExtendedDispatcher2) objArr[1];
                return false;
            default:
                return super.dispatch(i3, objArr);
        }
    }

    @Override
    public Object dispatch(int i2, Object... objArr) {
        return dispatchPair(i2, objArr);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Any selector that does not reach the pair case is handled by the parent dispatcher.
        return dispatchPair(121206, obj, obj2);
    }
}
