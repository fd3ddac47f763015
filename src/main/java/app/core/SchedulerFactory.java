/*
 * Provides a holder that cannot be instantiated, whose opcode-dispatched static method wraps a
 * TrackedDispatcher in a new BrowserCallback, requiring Android O or later.
 */
package app.core;

import android.os.Build;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(
  api = Build.VERSION_CODES.O
)
public class SchedulerFactory  {
  private SchedulerFactory() {}

  public static Object createScheduler(int _opcode, Object... _par1) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        return new BrowserCallback<>((TrackedDispatcher) _par1[0]);
      default:
        return null;
    }
  }
}
