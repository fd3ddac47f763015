/*
 * Gives short constant names to Android dimension resource IDs and offers one attribute check,
 * reached through a numeric dispatch code. The constants are plain aliases of R.dimen entries and
 * hold no logic of their own. checkHasValue, when its code reduces to 2, fails fast if a
 * TypedArray has no value at the given index.
 */
package app.core;

import android.content.res.TypedArray;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationDimens2
{
  public static final int actionIconSize = R.dimen.notification_action_icon_size;
  public static final int actionTextSize = R.dimen.notification_action_text_size;
  public static final int bigCircleMargin = R.dimen.notification_big_circle_margin;
  public static final int buttonInsetHorizontal = R.dimen.compat_button_inset_horizontal_material;
  public static final int buttonInsetVertical = R.dimen.compat_button_inset_vertical_material;
  public static final int buttonPaddingHorizontal = R.dimen.compat_button_padding_horizontal_material;
  public static final int buttonPaddingVertical = R.dimen.compat_button_padding_vertical_material;
  public static final int contentMarginStart = R.dimen.notification_content_margin_start;
  public static final int controlCornerRadius = R.dimen.compat_control_corner_material;
  public static final int largeIconHeight = R.dimen.notification_large_icon_height;
  public static final int largeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height;
  public static final int largeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width;
  public static final int largeIconWidth = R.dimen.notification_large_icon_width;
  public static final int mainColumnPaddingTop = R.dimen.notification_main_column_padding_top;
  public static final int mediaNarrowMargin = R.dimen.notification_media_narrow_margin;
  public static final int notificationSmallIconSize = R.dimen.notification_small_icon_size_as_large;
  public static final int rightIconSize = R.dimen.notification_right_icon_size;
  public static final int rightSidePaddingTop = R.dimen.notification_right_side_padding_top;
  public static final int smallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding;
  public static final int subtextSize = R.dimen.notification_subtext_size;
  public static final int topPad = R.dimen.notification_top_pad;
  public static final int topPadLargeText = R.dimen.notification_top_pad_large_text;

  /**
   * Private constructor: the class holds only constants and a static method, so it is never
   * instantiated.
   */
  private NotificationDimens2() {}

  public static Object checkHasValue(int methodId, Object... args) {
    // Java's % keeps the dividend's sign, so a negative methodId gives a negative remainder and
    // lands in default. If KeyState.key() equals 0x4f9f5f50, the divisor is zero and this throws
    // ArithmeticException.
    switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 2:
        TypedArray attrs = (TypedArray)args[0];
        int styleable = ((Integer)args[1]).intValue();

        // args[1] is an index into attrs. A missing value throws IllegalArgumentException with a
        // decoded message; otherwise the call returns null, as every other path does.
        if (!attrs.hasValue(styleable))
          throw new IllegalArgumentException(DialView.decodeString("", (short)BitMix.combine(SaltState.salt(), -28569), (short)BitBlend.blend(SaltState.salt(), -7769)));
        return null;
    }
  }
}
