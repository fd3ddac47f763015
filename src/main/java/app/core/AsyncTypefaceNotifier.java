/*
 * Posts typeface-loading callbacks onto an Android Handler. The public dispatch hands its selector
 * and arguments to dispatchPost. That method reduces the selector modulo a divisor formed from
 * KeyState.key() and posts either a DispatchRunnable carrying an int or a TypefaceApplier2
 * carrying a Typeface.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Base class for responding to the asynchronous loading of a {@link Typeface}
 */
@Keep2 public abstract class AsyncTypefaceNotifier {

  private Object dispatchPost(int i, Object... objArr) {
    int i2 = 0x4f9f5f50 ^ KeyState.key();
    switch (i % i2) {
      case 1: {
        int index = ((Integer) objArr[0]);
        Handler handler2 = (Handler) objArr[1];
        // A null handler falls back to a new Handler on the main looper, so the posted runnable
        // then runs on the UI thread.
        Handler handler3 = handler2 == null ? new Handler(Looper.getMainLooper()) : handler2;
        Handler handler4 = handler3;
        handler4.post(new DispatchRunnable(this, index));
        break;
      }
      case 2: {
        Typeface typeface = (Typeface) objArr[0];
        Handler handler2 = (Handler) objArr[1];
        Handler handler3 = handler2 == null ? new Handler(Looper.getMainLooper()) : handler2;
        Handler handler4 = handler3;
        handler4.post(new TypefaceApplier2(this, typeface));
        break;
      }
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchPost(i, objArr);
  }
}
