/*
 * Offers a lock-guarded callback on a shared activity and a version-aware HTML parse. run() and
 * dispatch() both feed handle(), which reduces the opcode modulo 0x4f9f5f50 XOR KeyState.key().
 * Its one case reads host.activity under host.lock, rejects a null activity and hands it to
 * callback. fromHtml is static and uses no instance state.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.text.Html;

public final class ActivityTask implements Runnable {
  public final LockedHolder host;
  public final ActivityTask2 callback;

  public ActivityTask(LockedHolder host, ActivityTask2 callback) {
    this.host = host;
    this.callback = callback;
  }

  private Object handle(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 3173: {
        Checks.dispatchStatic(7680);
        // The lock is held across the null check and the callback, so the activity cannot change
        // between them; finally releases it even if either one throws.
        host.lock.lock();
        try {
          Activity activity = host.activity;
          short shift = (short) BitMerge.combine(KeyPart.get(), 24163);
          int keyPart = KeyPart.get();
          // The third argument equals keyPart XOR 8729, written as a bitwise select.
          String label = LabelCodec.decode("",
              shift, (short) (~8729 & keyPart | ~keyPart & 0x2219));
          Checks.checkNotNull(activity, label);
          callback.invoke(296516, (Object) host.activity);
        } finally {
          host.lock.unlock();
        }
        return null;
      }
      default: {
        return null;
      }
    }
  }

  public static Object fromHtml(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        String str = (String) args[0];
        int mode = ((Integer) args[1]).intValue();
        // Html.fromHtml(String, int) exists only from API 24; older devices take the one-argument
        // form and mode is ignored.
        return Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str, mode) : Html.fromHtml(str);
      }
      default: {
        return null;
      }
    }
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public void run() {
    handle(252578, new Object[0]);
  }
}
