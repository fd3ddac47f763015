package app.core;

import kotlin.SinceKotlin;

/**
 * Resolves value-access operations by reduced key. Unhandled keys fall through to the superclass.
 */
public abstract class AbstractHolder2 extends DispatchBase11 implements ValueSink3 {
    private Object dispatchValue(int key, Object... args) {
        int key2 = key % (0x4f9f5f50 ^ KeyMask.get());
        switch (key2) {
            case 3:
                return (ValueSink3) ClassFactory.dispatchStatic(326155, this);
            case 373:
                // The intermediate result must be both ReflectedValue and ValueSink3, otherwise
                // the casts throw ClassCastException.
                return (ValueGetter) ((ValueSink3) (ReflectedValue) invoke(195688)).invoke(11884);
            case 547:
                return (ValueGetter) invoke(253615);
            case 706:
                return (ValueAccessor) ((ValueSink3) (ReflectedValue) invoke(19186)).invoke(58261);
            case 948:
                return get();
            case 1417:
                return (ValueAccessor) invoke(204067);
            case 3024:
                return ((ValueSink3) (ReflectedValue) invoke(134296)).invoke(87438);
            default:
                return super.invoke(key2, args);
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
    public Object invoke(int key, Object... args) {
        return dispatchValue(key, args);
    }
}
