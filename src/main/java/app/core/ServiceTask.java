/*
 * Runnable that fetches a component from the measurement service when run, dispatches two
 * operations on it, builds info from it and posts an InfoTask carrying the callback.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final Invoker320 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, Invoker320 invoker320) {
        this.service = appMeasurementDynamiteService;
        this.callback = invoker320;
    }

    private Object runTask(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // The two dispatches run before createInfo, so the info reflects the component's
                // state after them.
                ServiceComponent component = (ServiceComponent) service.l.dispatch(65249);
                Invoker320 callback = this.callback;
                component.dispatch(214909);
                component.dispatch(322353);
                ServiceInfo info = ServiceComponent.createInfo(component, false);
                // The callback is not invoked here, only handed on to the posted InfoTask.
                ServiceComponent.post(component, new InfoTask(component, info, callback));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    @Override
    public final void run() {
        // run passes a fixed opcode, and any opcode other than the matching one makes runTask do
        // nothing.
        runTask(313970);
    }
}
