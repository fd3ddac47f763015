/*
 * Runnable that, when run, passes its stored AppMeasurementImpl and Bundle to
 * AppMeasurementImpl.beginSession through its dispatch switch.
 */
package app.core;

import android.os.Bundle;

public final class BundleDispatchTask implements Runnable {
    public final AppMeasurementImpl target;
    public final Bundle bundle;

    public BundleDispatchTask(AppMeasurementImpl app, Bundle bundle) {
        this.target = app;
        this.bundle = bundle;
    }

    private Object dispatchRun(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                AppMeasurementImpl.beginSession(target, bundle);
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchRun(code, args);
    }

    @Override
    public final void run() {
        // run uses the same switch as dispatch. beginSession is called only if the fixed code
        // lands on case 3173; otherwise run does nothing.
        dispatchRun(352340);
    }
}
