/*
 * Gathers notification and compat button dimension resource ids as constants. Its one helper
 * passes a long duration with TimeUnit.HOURS to SelectionObserver2.convertDuration and returns the
 * result as a double.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.concurrent.TimeUnit;

@KeepMarker4
public final class NotificationDimens22 {

    // Class cannot be instantiated
    private NotificationDimens22() {}

    /**
     * These are R.dimen ids, not pixel sizes; resolve them through the app's Resources to get
     * actual dimensions.
     */
    public static final int
            smallIconSizeLarge=R.dimen.notification_small_icon_size_as_large,
            smallIconBackgroundPadding=R.dimen.notification_small_icon_background_padding,
            largeIconMaxWidth=R.dimen.compat_notification_large_icon_max_width,
            subtextSize=R.dimen.notification_subtext_size,
            rightIconSize=R.dimen.notification_right_icon_size,
            mediaNarrowMargin=R.dimen.notification_media_narrow_margin,
            largeIconMaxHeight=R.dimen.compat_notification_large_icon_max_height,
            buttonPaddingVertical=R.dimen.compat_button_padding_vertical_material,
            controlCornerRadius=R.dimen.compat_control_corner_material,
            actionIconSize=R.dimen.notification_action_icon_size,
            rightSidePaddingTop=R.dimen.notification_right_side_padding_top,
            largeIconHeight=R.dimen.notification_large_icon_height,
            actionTextSize=R.dimen.notification_action_text_size,
            topPadLargeText=R.dimen.notification_top_pad_large_text,
            mainColumnPaddingTop =R.dimen.notification_main_column_padding_top,
            buttonPaddingHorizontal=R.dimen.compat_button_padding_horizontal_material,
            buttonInsetVertical=R.dimen.compat_button_inset_vertical_material,
            buttonInsetHorizontal=R.dimen.compat_button_inset_horizontal_material,
            topPad=R.dimen.notification_top_pad,
            largeIconWidth=R.dimen.notification_large_icon_width,
            bigCircleMargin=R.dimen.notification_big_circle_margin,
          contentMarginStart=R.dimen.notification_content_margin_start;

    public static Object hoursAsDouble(int systemCode,Object ...args){
        Object go=null;
        int key=0x4f9f5f50^KeyState.key();
        switch (systemCode%key){
            case 2:
                // args[0] must be a boxed Long; an Integer fails this cast with
                // ClassCastException.
                long duration= (long)args[0];
                TimeUnit unit= TimeUnit.HOURS;
                // The cast needs convertDuration to return a Double for this code; any other boxed
                // type fails at runtime.
                double durationHours=(double)SelectionObserver2.convertDuration(180341, duration,unit);
                return durationHours;
        }
        // Any other reduced code returns null.
        return go;
    }
}
