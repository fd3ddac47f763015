/*
 * Holds Android drawable resource IDs for notification backgrounds and icons as constants, with a
 * static search helper. For a selector reducing to 2, findLastMatch scans an int array from its
 * last element toward index 0. It returns, boxed, the first element for which the Dispatchable16
 * predicate gives true. It returns null when no element matches.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationDrawables12 {
  public static final int ACTION_BACKGROUND = R.drawable.notification_action_background;
  public static final int BG = R.drawable.notification_bg;
  public static final int BG_LOW = R.drawable.notification_bg_low;
  public static final int BG_LOW_NORMAL = R.drawable.notification_bg_low_normal;
  public static final int BG_LOW_PRESSED = R.drawable.notification_bg_low_pressed;
  public static final int BG_NORMAL = R.drawable.notification_bg_normal;
  public static final int BG_NORMAL_PRESSED = R.drawable.notification_bg_normal_pressed;
  public static final int ICON_BACKGROUND = R.drawable.notification_icon_background;
  public static final int PANEL_ICON_BG = R.drawable.notify_panel_notification_icon_bg;
  public static final int TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg;
  public static final int TEMPLATE_ICON_LOW_BG = R.drawable.notification_template_icon_low_bg;
  public static final int TILE_BG = R.drawable.notification_tile_bg;

  /**
   * The private constructor means the class is used only through its static members.
   */
  private NotificationDrawables12() {}

  public static Object findLastMatch(int i, Object... object) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      default:
        return null;
      case 2:
        // Walks the array from the end and returns the first value the predicate accepts.
        int[] values = (int[])object[0];
        Dispatchable16 dispatchable16 = (Dispatchable16)object[1];
        int n = values.length;
        int value;
        do {
          // Decrementing before the read makes the first element tested values[length - 1]; for
          // {4, 7, 9} with a predicate accepting 7, it tests 9, then 7, and returns 7.
          n = ArithmeticKt.add(n, -1);
          // A negative n means every element was rejected; an empty array reaches this at once,
          // since length 0 becomes -1.
          if (n < 0) {
            return null;
          }
          value = values[n];
        } while (!((Boolean)dispatchable16.dispatch(5135, value)).booleanValue());
        return value;
    }
  }
}
