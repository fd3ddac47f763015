/*
 * Deferred retry step. It holds an uploader, a payload and the attempt count so far. When
 * dispatched, it hands the payload back to the uploader's delegate with the count raised by one,
 * and then returns null.
 */
package app.core;

public final class DispatchJob implements Dispatchable {
    public final BackgroundUploader worker;
    public final EncodedPayload msg;
    public final int retries;

    public DispatchJob(BackgroundUploader worker, EncodedPayload msg, int retries) {
        this.worker = worker;
        this.msg = msg;
        this.retries = retries;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3553:
                {
                    BackgroundUploader worker = this.worker;
                    EncodedPayload msg = this.msg;
                    int retries = this.retries;
                    // The raised count is passed on but never stored back, so dispatching the same
                    // job twice sends retries + 1 both times.
                    worker.delegate.dispatch(236286, msg, ArithmeticKt.sum(retries, 1));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
