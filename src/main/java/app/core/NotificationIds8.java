/*
 * Gathers the app's generated R.id view identifiers, used for notification layouts and view tags,
 * into named static constants. It also provides a static dispatcher whose only case returns a
 * screen density in dpi. The class holds no state and cannot be instantiated.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class NotificationIds8 {
    /**
     * Each constant is read from the generated R.id class when this class initializes.
     */
    public static final int TIME = R.id.time;
    public static final int ACTION_TEXT = R.id.action_text;
    public static final int TEXT2 = R.id.text2;
    public static final int ACTION_CONTAINER = R.id.action_container;
    public static final int ACTION_DIVIDER = R.id.action_divider;
    public static final int BLOCKING = R.id.blocking;
    public static final int ICON_GROUP = R.id.icon_group;
    public static final int CHRONOMETER = R.id.chronometer;
    public static final int TITLE = R.id.title;
    public static final int TEXT = R.id.text;
    public static final int MEDIA_ACTIONS = R.id.media_actions;
    public static final int INFO = R.id.info;
    public static final int ACTION0 = R.id.action0;
    public static final int END_PADDER = R.id.end_padder;
    public static final int ACTIONS = R.id.actions;
    public static final int LINE1 = R.id.line1;
    public static final int CANCEL_ACTION = R.id.cancel_action;
    public static final int RIGHT_SIDE = R.id.right_side;
    public static final int NOTIFICATION_BACKGROUND = R.id.notification_background;
    public static final int ACTION_IMAGE = R.id.action_image;
    public static final int FOREVER = R.id.forever;
    public static final int ASYNC = R.id.async;
    public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container;
    public static final int NORMAL = R.id.normal;
    public static final int NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column;
    public static final int ICON = R.id.icon;
    public static final int LINE3 = R.id.line3;
    public static final int ITALIC = R.id.italic;
    public static final int RIGHT_ICON = R.id.right_icon;
    public static final int STATUS_BAR_LATEST_EVENT_CONTENT = R.id.status_bar_latest_event_content;
    public static final int TAG_TRANSITION_GROUP = R.id.tag_transition_group;
    public static final int TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager;
    public static final int TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners;


    /**
     * The private constructor keeps this class from being instantiated.
     */
    private NotificationIds8() {
    }

    /**
     * Reduced code 2 expects Resources in objArr[0] and returns the density as a boxed int. Any
     * other code returns null.
     */
    public static Object invokeStatic(int method, Object... objArr) {
        switch (method % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 2:
                {
                    Resources resources = (Resources) objArr[0];
                    // Configuration.densityDpi exists only from API 17. Older devices fall back to
                    // DisplayMetrics.densityDpi.
                    return Build.VERSION.SDK_INT >= 17 ? resources.getConfiguration().densityDpi : resources.getDisplayMetrics().densityDpi;
                }
        }
        return null;
    }
}
