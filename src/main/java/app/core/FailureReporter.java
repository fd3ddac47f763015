/*
 * Holds a request and a callback. A dispatch whose reduced code matches passes both, with the
 * exception given as the first argument, to TransportBackend. Any other code does nothing and
 * returns null.
 */
package app.core;

public final class FailureReporter implements Dispatchable {
  public final TaskSource2 request;
  public final DispatchValue5 callback;

  public FailureReporter(TaskSource2 request,
                         DispatchValue5 callback) {
    this.request = request;
    this.callback = callback;
  }

    private Object dispatchError(int code, Object... args) {
        // The code is reduced modulo a divisor derived from KeyState.key() before matching, so a
        // caller's large code selects a case by its remainder.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3538:
                {
                    // args[0] must be an Exception, or the cast throws.
                    Exception error = (Exception) args[0];
                    TransportBackend.dispatch(88255, this.request, this.callback, error);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchError(code, args);
    }
}
