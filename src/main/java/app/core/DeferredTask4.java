/*
 * A Runnable that holds a parent, a target component, a name and an argument Bundle, all fixed at
 * construction. run forwards a fixed operation code to runDispatch, and dispatch lets callers pass
 * any code to the same switch.
 */
package app.core;

import android.os.Bundle;

@Keep2
public class DeferredTask4 implements Runnable {

    public final ApiV21Impl parent;
    public final BaseComponent2 target;
    public final String name;
    public final Bundle arguments;

    public DeferredTask4(ApiV21Impl parent, BaseComponent2 target,
                  String name, Bundle arguments) {
        this.parent = parent;
        this.target = target;
        this.name = name;
        this.arguments = arguments;
    }

    private Object runDispatch(int fun, Object... args) {
        switch (fun % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                BaseComponent2 target = this.target;
                String name = this.name;
                Bundle arguments = this.arguments;
                return null;
            }
        }
        return null;
    }

    @Override public void run() {
        // run takes no arguments, so only the fixed code is passed and args stays empty.
        runDispatch(129794);
    }

    public Object dispatch(int fun, Object... args) {
        return runDispatch(fun, args);
    }
}
