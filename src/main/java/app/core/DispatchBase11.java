/*
 * Abstract NamedItem that satisfies Dispatchable148 by forwarding dispatch calls and the optional
 * receiver straight to its superclass.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class DispatchBase11 extends NamedItem implements Dispatchable148<Object> {
    public DispatchBase11() {
    }

    @KeepMarker4
    @SinceKotlin(version = "zvx")
    public DispatchBase11(Object receiver) {
        super(receiver);
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return super.dispatch(op, params);
    }
}
