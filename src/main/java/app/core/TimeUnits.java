/*
 * Static helper that passes a Long duration with TimeUnit.MINUTES to
 * SelectionObserver2.convertDuration and returns the resulting double, boxed.
 */
package app.core;

import java.util.concurrent.TimeUnit;

@KeepMarker4
public class TimeUnits {
  public static Object toMinutes(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        long duration = (Long) args[0];
        TimeUnit unit = TimeUnit.MINUTES;
        return ((Double) SelectionObserver2.convertDuration(180341, duration, unit)).doubleValue();
      }
      default: {
        return null;
      }
    }
  }
}
