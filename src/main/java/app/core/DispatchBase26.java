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

    private Object resolve(int op, Object... args) {
        int reduced = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 706:
                return (ValueAccessor) ((Invoker13) (ReflectedSupplier) invoke(230221)).invoke(35239);
            case 3024:
                return ((Invoker13) (ReflectedSupplier) invoke(226384)).invoke(309984);
            case 1417:
                return (ValueAccessor) invoke(138838);
            case 948:
                return get();
            case 3:
                return (Invoker13) ClassFactory.dispatchStatic(188030, this);
            default:
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return resolve(op, args);
    }
}
