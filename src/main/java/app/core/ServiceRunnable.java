/*
 * A Runnable bound to an AppMeasurementDynamiteService and an IRemoteDispatcher callback. When
 * run, it gets an EventValidator and a Boolean from the service's l field and passes the callback
 * and that Boolean to the validator. The static compute offers two small helpers: the smaller of
 * two doubles, and a test for whether an int equals 1.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final IRemoteDispatcher callback;

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, IRemoteDispatcher iRemoteDispatcher) {
        this.service = appMeasurementDynamiteService;
        this.callback = iRemoteDispatcher;
    }

    /**
     * Only a reduced code of 3173 does any work; every path returns null.
     */
    private Object runTask(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                ((EventValidator) this.service.l.dispatch(364530)).dispatch(253265, this.callback, Boolean.valueOf(((Boolean) this.service.l.dispatch(356845)).booleanValue()));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // run always uses the same fixed code, so running the task has no inputs beyond the two
        // fields.
        runTask(129794, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return runTask(code, args);
    }

    public static Object compute(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // Returns args[1] only when args[0] is strictly greater; equal values, or a NaN in
                // either argument, return args[0]. For example, (3.0, 2.0) gives 2.0.
                return Double.valueOf(((Double) args[0]).doubleValue() > ((Double) args[1]).doubleValue() ? ((Double) args[1]).doubleValue() : ((Double) args[0]).doubleValue());
            }
            case 3: {
                // TRUE only for exactly 1; 0, 2 and negative values give FALSE.
                return ((Integer) args[0]).intValue() != 1 ? Boolean.FALSE : Boolean.TRUE;
            }
            default:
                return null;
        }
    }
}
