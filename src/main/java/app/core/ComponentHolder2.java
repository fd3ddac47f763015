/*
 * Abstract base that answers integer selectors by reducing them against a runtime key value.
 * Depending on the reduced selector, it calls its own get, re-dispatches to itself with another
 * selector, or takes an Invoker47 obtained that way and dispatches on it. Anything unmatched goes
 * to DispatchBase11.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class ComponentHolder2 extends DispatchBase11 implements TaggedDispatcher {

    public ComponentHolder2() {
    }

    @KeepMarker4
    @SinceKotlin(version = "zvx")
    public ComponentHolder2(Object o) {
        super(o);
    }

    // Routes an operation selector to its handler.
    @Override
    public Object dispatch(int selector, Object... args) {
        int seceret = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (seceret) {
        case 547:
            return (MappingStep) dispatch(161109);
        case 1298:
            Object value = (Object) args[0];
            return get(value);
        case 1417:
            return (Transformer2) dispatch(59758);
        case 2179:
            Object obj = (Object) args[0];
            return (Object) ((TaggedDispatcher) (Invoker47) dispatch(329983)).dispatch(128800, obj);

        case 2203:
            return (Transformer2) ((TaggedDispatcher) (Invoker47) dispatch(57556)).dispatch(44410);

        case 3792:
            return (MappingStep) ((TaggedDispatcher) (Invoker47) dispatch(226384)).dispatch(372144);
        case 3:
            return (TaggedDispatcher) ClassFactory.dispatchStatic(157328, this);
        }
        // The superclass receives the already reduced selector, not the original one.
        return super.dispatch(seceret, args);
    }

}
