/*
 * Routes integer operation keys to results. dispatch hands each key to dispatchValue, which
 * reduces it by a runtime modulus and switches on the remainder. Some cases chain two dispatch
 * calls through Invoker47 and ValueSink3 casts, one defers to a static dispatcher or get(), and
 * unmatched remainders go to DispatchBase11.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class AbstractHolder2 extends DispatchBase11 implements ValueSink3 {
    private Object dispatchValue(int key, Object... args) {
        // The modulus comes from KeyMask at run time, so which case a given caller key reaches
        // depends on that value, not on the literal key alone.
        int key2 = key % (0x4f9f5f50 ^ KeyMask.get());
        switch (key2) {
            case 3:
                // Passes this instance to the static dispatcher and casts the outcome to the
                // interface this class implements.
                return (ValueSink3) ClassFactory.dispatchStatic(326155, this);
            case 373:
                // The intermediate result must be both Invoker47 and ValueSink3, otherwise
                // the casts throw ClassCastException.
                return (TypedMapping) ((ValueSink3) (Invoker47) dispatch(195688)).dispatch(11884);
            case 547:
                return (TypedMapping) dispatch(253615);
            case 706:
                return (MemberSource) ((ValueSink3) (Invoker47) dispatch(19186)).dispatch(58261);
            case 948:
                return get();
            case 1417:
                return (MemberSource) dispatch(204067);
            case 3024:
                return ((ValueSink3) (Invoker47) dispatch(134296)).dispatch(87438);
            default:
                // The superclass receives the already reduced key, not the caller's original key.
                return super.dispatch(key2, args);
        }
    }

    public AbstractHolder2() {
    }

    @SinceKotlin(version = "zvx")
    @KeepMarker4
    public AbstractHolder2(Object obj) {
        super(obj);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchValue(key, args);
    }
}
