/*
 * Captures a service, request and record so the work can run later on whichever thread executes
 * it. run sends a fixed code to dispatchRun. That branch first dispatches one code on
 * service.services, then picks the next call by whether request.dispatch(11512) returns null. Both
 * paths pass the request and the record.
 */
package app.core;

public final class DeferredRunnable4 implements Runnable {
    public final ServiceStub2 service;
    public final ParcelableValue3 request;
    public final RecordInfo record;

    private final Object dispatchRun(int code, Object... args) {
        switch (code % (0x4f9f5f50^ KeyState.key())) {
            case 3173:
                this.service.services.dispatch(356861);
                if (this.request.dispatch(11512) == null) {
                    this.service.services.dispatch(46051, this.request, this.record);
                } else {
                    this.service.services.dispatch(176505, this.request, this.record);
                }
                return null;
            default:
                return null;
        }
    }

    public final Object dispatch(int code, Object... args) {
        return dispatchRun(code, args);
    }

    public DeferredRunnable4(ServiceStub2 serviceHandler, ParcelableValue3 request, RecordInfo record) {
        this.service = serviceHandler;
        this.request = request;
        this.record = record;
    }

    @Override
    public final void run() {
        dispatchRun(41543);
    }
}
