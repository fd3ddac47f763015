package app.core;

import kotlin.SinceKotlin;

public abstract class DispatchBase11 extends NamedItem implements Dispatchable148 {
    public DispatchBase11() {
    }

    @KeepMarker4
    @SinceKotlin(version = "zvx")
    public DispatchBase11(Object receiver) {
        super(receiver);
    }

    @Override
    public Object invoke(int op, Object... params) {
        return super.invoke(op, params);
    }
}
