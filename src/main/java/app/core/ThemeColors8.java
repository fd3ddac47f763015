/*
 * Holds four color resource ids as constants, plus a static dispatch whose key-selected case
 * returns the smaller of two Long arguments.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ThemeColors8 {
  public static final int notificationActionFilter = R.color.notification_action_color_filter;
  public static final int notificationIconBg = R.color.notification_icon_bg_color;
  public static final int ripple = R.color.ripple_material_light;
  public static final int secondaryText = R.color.secondary_text_default_material_light;

  private ThemeColors8() {
  }

  public static Object dispatch(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        // Both arguments must be Long, or the cast throws ClassCastException; the minimum comes
        // back boxed.
        return Math.min(((Long) args[0]).longValue(), ((Long) args[1]).longValue());
      default:
        return null;
    }
  }
}
