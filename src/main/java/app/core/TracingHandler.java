/*
 * Handler that reports message dispatch and sending to the static MessageTracer when one is set.
 * The overridden dispatchMessage and sendMessageAtTime both route through dispatchHandler, and
 * countBits is a separate static popcount helper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TracingHandler extends Handler {

  private Object dispatchHandler(int i, Object... objArr) {
    Object result = null;
    int xorKey = 0x4f9f5f50 ^ KeyState.key();
    switch (i % xorKey) {
      case 6:
        Message message = (Message) objArr[0];
        MessageTracer owner = tracer;
        // Without a tracer, the message is dispatched directly and no callbacks run.
        if (owner == null) {
          super.dispatchMessage(message);
          break;
        }
        // The token from onDispatchStart goes to the error and end callbacks; on a throw,
        // onDispatchError runs, onDispatchEnd still runs in the finally block, and the original
        // Throwable propagates.
        Object vi = owner.onDispatchStart(this, message);
        try {
          super.dispatchMessage(message);
        } catch (Throwable e) {
          try {
            owner.onDispatchError(this, e, vi);
            throw e;
          } finally {
            owner.onDispatchEnd(this, message, vi);
          }
        }
        // Reached only after a normal return, so onDispatchEnd runs exactly once per traced
        // dispatch.
        owner.onDispatchEnd(this, message, vi);
        break;
      case 7:
        message = (Message) objArr[0];
        long when = (Long) objArr[1];
        owner = tracer;
        if (owner != null) {
          // The tracer sees the message and its time before the message is queued.
          owner.onSendMessage(this, message, when);
        }
        result = super.sendMessageAtTime(message, when);
        break;
      default:
        break;
    }
    return result;
  }
  /**
   * Static, so assigning it changes tracing for every TracingHandler at once.
   */
  public static MessageTracer tracer;

  public TracingHandler() {}

  public TracingHandler(Looper looper) {
    super(looper);
  }

  public TracingHandler(Looper looper,
                        Callback callback) {
    super(looper, callback);
  }

  public static Object countBits(int i, Object... objArr) {
    int i2 = 0x4f9f5f50 ^ KeyState.key();
    Object obj = null;
    switch (i % i2) {
      case 5:
        // Population count: 0b1011 gives 3, and -1L gives 64.
        obj = Integer
            .valueOf(Long.bitCount(((Long) objArr[0])
                .longValue()));
        break;
    }
    return obj;
  }

  public Object invoke(int i, Object... objArr) {
    return dispatchHandler(i, objArr);
  }

  @Override
  public final void dispatchMessage(Message message) {
    dispatchHandler(126627, message);
  }

  @Override
  public boolean sendMessageAtTime(Message message, long when) {
    return (Boolean) dispatchHandler(57562, message, when);
  }
}
