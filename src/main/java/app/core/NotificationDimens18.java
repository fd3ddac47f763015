/*
 * Collects the app's notification and compat button dimension resource ids as constants, together
 * with a static null-safe equality helper reached through dispatchEquals.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * {@code NotificationDimens18} defines notification dimension resource ids.
 */
@Keep2
public final class NotificationDimens18 {

  /**
   * Private, so other classes cannot create instances and use only the static members.
   */
  private NotificationDimens18() {
  }

  /**
   * The selector is reduced modulo a divisor formed from KeyState.key(); one remainder compares
   * the two arguments, and any other returns null.
   */
  public static Object dispatchEquals(int i, Object... objArr) {
    int xorKey = 0x4f9f5f50 ^ KeyState.key();
    Object result = null;
    switch (i % xorKey) {
      case 2:
        Object obj1 = objArr[0];
        Object obj2 = objArr[1];
        // Two nulls are equal through ==, and a null first argument against a non-null second
        // gives false. Otherwise obj1.equals decides, so two distinct but equal strings give true.
        return ((obj1 == obj2) || ((obj1 != null) && obj1.equals(obj2)));
      default:
        break;
    }
    return result;
  }

  /**
   * These are R.dimen ids fixed when resources are compiled, not pixel sizes; the actual
   * dimensions must be read through Resources.
   */
  public static final int SMALL_ICON_SIZE_AS_LARGE =
          R.dimen.notification_small_icon_size_as_large;
  public static final int SMALL_ICON_BACKGROUND_PADDING =
          R.dimen.notification_small_icon_background_padding;
  public static final int LARGE_ICON_MAX_WIDTH =
          R.dimen.compat_notification_large_icon_max_width;
  public static final int SUBTEXT_SIZE = R.dimen.notification_subtext_size;
  public static final int RIGHT_ICON_SIZE = R.dimen.notification_right_icon_size;
  public static final int MEDIA_NARROW_MARGIN = R.dimen.notification_media_narrow_margin;
  public static final int LARGE_ICON_MAX_HEIGHT =
          R.dimen.compat_notification_large_icon_max_height;
  public static final int BUTTON_PADDING_VERTICAL =
          R.dimen.compat_button_padding_vertical_material;
  public static final int CONTROL_CORNER = R.dimen.compat_control_corner_material;
  public static final int ACTION_ICON_SIZE = R.dimen.notification_action_icon_size;
  public static final int RIGHT_SIDE_PADDING_TOP = R.dimen.notification_right_side_padding_top;
  public static final int LARGE_ICON_HEIGHT = R.dimen.notification_large_icon_height;
  public static final int ACTION_TEXT_SIZE = R.dimen.notification_action_text_size;
  public static final int TOP_PAD_LARGE_TEXT = R.dimen.notification_top_pad_large_text;
  public static final int MAIN_COLUMN_PADDING_TOP = R.dimen.notification_main_column_padding_top;
  public static final int BUTTON_PADDING_HORIZONTAL =
          R.dimen.compat_button_padding_horizontal_material;
  public static final int BUTTON_INSET_VERTICAL = R.dimen.compat_button_inset_vertical_material;
  public static final int BUTTON_INSET_HORIZONTAL =
          R.dimen.compat_button_inset_horizontal_material;
  public static final int TOP_PAD = R.dimen.notification_top_pad;
  public static final int LARGE_ICON_WIDTH = R.dimen.notification_large_icon_width;
  public static final int BIG_CIRCLE_MARGIN = R.dimen.notification_big_circle_margin;
  public static final int CONTENT_MARGIN_START = R.dimen.notification_content_margin_start;
}
