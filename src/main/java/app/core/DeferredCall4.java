/*
 * Captures nine values and, when run, passes them in constructor order to the target's invoke4
 * under a fixed selector. This lets the call be posted and carried out later. run and dispatch
 * share a private switch that picks its branch by the selector's remainder modulo a
 * KeyState-derived value. Only remainder 3173 makes the call; every path returns null.
 */
package app.core;

import android.os.Bundle;

/**
 * Runnable that forwards its captured arguments to the target when run.
 */
public final class DeferredCall4 implements Runnable {
    public final AppMeasurementImpl target;
    public final String tag;
    public final String label;
    public final long timestamp;
    public final Bundle extras;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String source;

    private Object runDeferred(int n, Object... args) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // The argument order matches the constructor order, so reordering parameters here
                // changes which value each invoke4 parameter receives.
                this.target.invoke4(226389, this.tag, this.label, this.timestamp, this.extras, this.flagOne, this.flagTwo, this.flagThree, this.source);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return runDeferred(n, args);
    }

    /**
     * Executes the deferred call.
     */
    @Override
    public final void run() {
        runDeferred(187349);
    }

    /**
     * Captures the arguments passed to the target when this task runs.
     */
    public DeferredCall4(AppMeasurementImpl target, String tag, String label, long timestamp, Bundle extras, boolean flagOne, boolean flagTwo, boolean flagThree, String source) {
        this.target = target;
        this.tag = tag;
        this.label = label;
        this.timestamp = timestamp;
        this.extras = extras;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.source = source;
    }
}
