/*
 * Offers a static Euclidean distance between two integer points, plus an activity hook whose
 * branches all return null without acting on the activity.
 */
package app.core;

import android.app.Activity;

@KeepMarker4
public class GeometryUtils2 {
  public static Object distance(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 10:
        int x1 = (Integer) args[0];
        int y1 = (Integer) args[1];
        int x2 = (Integer) args[2];
        int y2 = (Integer) args[3];
        // Squares are summed as int before sqrt. For example, (3,4) to (0,0) gives dx=3 and dy=4,
        // then 9+16=25, so the result is 5.0f.
        int dx = x1 - x2;
        int dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
      default:
        return null;
    }
  }

  private Object handleActivity(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 2:
        Activity activity = (Activity) args[0];
      case 3:
        break;
      case 4:
        Activity activityArg = (Activity) args[0];
      case 5:
      case 6:
        break;
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int op, Object... args) {
    return handleActivity(op, args);
  }
}
