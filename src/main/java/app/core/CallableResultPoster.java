/*
 * Runnable that calls a Callable on whatever thread runs it. It then posts a ScheduledTask5,
 * carrying this poster and the result, to the stored Handler, so the result is handled on that
 * handler's thread.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Callable;

/** Runs a callable and posts its result through a handler. */
@KeepMarker4
public class CallableResultPoster implements Runnable {
    public final BackgroundWorker task;
    public final Callable callable;
    public final Handler handler;
    public final Invocable13 resultSink;

    public CallableResultPoster(BackgroundWorker task, Callable callable, Handler postExecutor, Invocable13 resultSink) {
        this.task = task;
        this.callable = callable;
        this.handler = postExecutor;
        this.resultSink = resultSink;
    }

    private Object runCallable(int dispatch, Object... args) {
      switch (dispatch % (0x4f9f5f50 ^ KeyState.key())) {
        case 3173:
          Object result = null;
          // Any exception from call is caught and ignored, so result stays null and the post still
          // happens. The handler side receives the same null for a failed call as for a call that
          // returned null.
          try {
            result = callable.call();
          } catch (Exception e) {
          }
          handler.post(new ScheduledTask5(this, result));
          return null;
        default:
          return null;
      }
    }

    public Object dispatch(int dispatch, Object... args) {
      return runCallable(dispatch, args);
    }

    @Override
    public void run() {
      // run takes the same path as dispatch, with a fixed code whose remainder against the
      // KeyState-derived divisor picks the case.
      runCallable(264089);
    }
}
