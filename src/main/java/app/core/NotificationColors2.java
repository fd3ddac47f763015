/*
 * Holds the app's notification color resource ids and a static helper that returns the first
 * double matching a predicate.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * {@code NotificationColors2} defines notification color resource ids.
 */
@Keep2
public final class NotificationColors2 {

  private NotificationColors2() {
  }

  public static Object findFirstMatch(int i, Object... objArr) {
    int xorKey = 0x4f9f5f50 ^ KeyState.key();
    Object result = null;
    switch (i % xorKey) {
      case 2:
        Double d = null;
        double[] dArr = (double[]) objArr[0];
        Dispatchable16 map = (Dispatchable16) objArr[1];
        int i2 = 0;
        // The array length is read once; the i3 = i3 update leaves it unchanged.
        for (int i3 = dArr.length; i2 < i3; i3 = i3) {
          double d2 = dArr[i2];
          // Returns the first element for which the Dispatchable16 call yields true, boxed as a
          // Double; no match, or an empty array, gives null.
          if ((Boolean) map.dispatch(185474, d2)) {
            d = Double.valueOf(d2);
            return d;
          }
          int vi = 1;
          // Adds 1 to i2 by carry propagation: for i2 = 3, the steps give 2, then 0, then 4.
          while (vi != 0) {
            int tmp = i2 & vi;
            i2 ^= vi;
            vi = tmp << 1;
          }
        }
        return d;
      default:
        break;
    }
    return result;
  }
  public static final int SECONDARY_TEXT_COLOR = R.color.secondary_text_default_material_light;
  public static final int RIPPLE_COLOR = R.color.ripple_material_light;
  public static final int ICON_BG_COLOR = R.color.notification_icon_bg_color;
  public static final int ACTION_COLOR_FILTER = R.color.notification_action_color_filter;
}
