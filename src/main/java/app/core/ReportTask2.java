/*
 * Applies the result of one attempt on a batch of items to its BackgroundUploader host. A RETRY
 * result passes the items to the host's worker and schedules the same target with the attempt
 * number plus one. Any other result passes the items on a different code, records base plus wait
 * time for the target on SUCCESS, and reschedules the target at attempt 1 if the worker reports
 * it.
 */
package app.core;

public final class ReportTask2 implements Dispatchable76 {
    public final BackgroundUploader host;
    public final EncodedPayload callback;
    public final DispatchValue3 state;
    public final Iterable items;
    public final int flags;

    public ReportTask2(BackgroundUploader host, DispatchValue3 state, Iterable items, EncodedPayload callback, int flags) {
        this.host = host;
        this.state = state;
        this.items = items;
        this.callback = callback;
        this.flags = flags;
    }

    private Object dispatchTask(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3553: {
                BackgroundUploader uploader = this.host;
                DispatchValue3 result = this.state;
                Iterable events = this.items;
                EncodedPayload target = this.callback;
                int attempt = this.flags;
                // The retry test and the success test read the result through different codes, so
                // a result that is not RETRY can still fail the SUCCESS test and skip the time
                // update.
                if ((Defaults5) result.dispatch(184178) == Defaults5.RETRY) {
                    uploader.worker.dispatch(188938, events);
                    Invocable4 scheduler = uploader.scheduler;
                    // Schedules the next attempt.
                    scheduler.invoke(140361, target, attempt + 1);
                } else {
                    uploader.worker.dispatch(319948, events);
                    Defaults5 status = (Defaults5) result.dispatch(153482);
                    if (status == Defaults5.SUCCESS) {
                        WorkerCloseable worker = uploader.worker;
                        long baseTime = (Long) uploader.payload.dispatch(253474);
                        long waitTime = (Long) result.dispatch(149644);
                        // (a & b) + (a | b) equals a + b, so this stores base plus wait: 1000 and
                        // 500 give 1500.
                        worker.dispatch(311853, target, (baseTime & waitTime) + (baseTime | waitTime));
                    }

                    if ((Boolean) uploader.worker.dispatch(273331, target)) {
                        uploader.scheduler.invoke(290004, target, 1);
                    }
                }

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchTask(code, args);
    }

}
