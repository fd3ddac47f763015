/*
 * Converts an AtomicInteger to and from a stored form: writing hands the current count to a
 * Converter as a long, and reading takes an Integer from a Reader2 and wraps it in a fresh
 * AtomicInteger. A static helper posts a delayed Runnable tagged with a token on any API level.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

@Keep2
public class CounterHolder extends TextCodec<AtomicInteger> {

  private Object handleOp(int marker, Object...callArgs) {
    int op = marker % (0x4f9f5f50 ^ KeyState.key());
    switch (op) {
      case 8: {
        ((Converter)callArgs[0]).dispatch(176512, (long)((AtomicInteger)callArgs[1]).get());
        return null;
      }
      case 6: {
        try {
          return new AtomicInteger(
              ((Integer)((Reader2)callArgs[0]).invoke(322320)).intValue());
        } catch (NumberFormatException e) {
          // Parse failures are rethrown inside WrappedException2 with the original exception as
          // the cause.
          throw new WrappedException2(e);
        }
      }
      // Codes not handled here pass the already reduced op to the parent, not the raw marker.
      default: return super.invoke(op, callArgs);
    }
  }

  @Override
  public Object invoke(int marker, Object...callArgs) {
    return handleOp(marker, callArgs);
  }

  public static Object postDelayedCompat(int marker, Object...callArgs) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        boolean posted;
        // API 28 added postDelayed with a token; older levels get the same effect by putting the
        // token in Message.obj, so the post can be removed by token either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          posted = ((Handler)callArgs[0]).postDelayed(((Runnable)callArgs[1]),
              ((Object)callArgs[2]), ((long)callArgs[3]));
        }
        else {
          Message message = Message.obtain(((Handler)callArgs[0]), ((Runnable)callArgs[1]));
          message.obj = (Object)callArgs[2];
          posted = ((Handler)callArgs[0]).sendMessageDelayed(message, ((long)callArgs[3]));
        }
        // False means the handler did not accept the message, for example because its looper is
        // quitting.
        return posted;
      }
      default: return null;
    }
  }
}
