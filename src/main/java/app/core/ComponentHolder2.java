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
    private Object dispatch(int selector, Object... args) {
        int seceret = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (seceret) {
        case 547:
            return (MappingStep) invoke(161109);
        case 1298:
            Object value = (Object) args[0];
            return get(value);
        case 1417:
            return (Transformer2) invoke(59758);
        case 2179:
            Object obj = (Object) args[0];
            return (Object) ((TaggedDispatcher) (Invoker47) invoke(329983)).invoke(128800, obj);

        case 2203:
            return (Transformer2) ((TaggedDispatcher) (Invoker47) invoke(57556)).invoke(44410);

        case 3792:
            return (MappingStep) ((TaggedDispatcher) (Invoker47) invoke(226384)).invoke(372144);
        case 3:
            return (TaggedDispatcher) ClassFactory.dispatchStatic(157328, this);
        }
        return super.invoke(seceret, args);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
