/*
 * Gathers notification layout resource ids from R.layout into named constants, and offers one
 * reflective helper that reports whether a member's modifiers include static.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.lang.reflect.Modifier;

@Keep2
public final class NotificationLayoutIds {

    public static final int TEMPLATE_PART_TIME = R.layout.notification_template_part_time;

    /**
     * Fields declared without a value here get it in the static block. With no initializer at the
     * declaration they are not constant variables, so callers read them at run time after class
     * initialisation instead of having the value copied in.
     */
    public static final int TEMPLATE_BIG_MEDIA_NARROW;

    public static final int MEDIA_CANCEL_ACTION = R.layout.notification_media_cancel_action;

    public static final int TEMPLATE_CUSTOM_BIG = R.layout.notification_template_custom_big;

    public static final int TEMPLATE_BIG_MEDIA;

    public static final int TEMPLATE_BIG_MEDIA_CUSTOM;

    public static final int TEMPLATE_BIG_MEDIA_NARROW_CUSTOM;

    public static final int TEMPLATE_MEDIA;

    public static final int TEMPLATE_MEDIA_CUSTOM;

    public static final int TEMPLATE_PART_CHRONOMETER = R.layout.notification_template_part_chronometer;

    public static final int TEMPLATE_ICON_GROUP = R.layout.notification_template_icon_group;

    public static final int MEDIA_ACTION;

    public static final int TEMPLATE_LINES_MEDIA = R.layout.notification_template_lines_media;

    public static final int ACTION_TOMBSTONE = R.layout.notification_action_tombstone;

    public static final int ACTION = R.layout.notification_action;

    static {
        TEMPLATE_BIG_MEDIA_NARROW = R.layout.notification_template_big_media_narrow;
        TEMPLATE_BIG_MEDIA_CUSTOM = R.layout.notification_template_big_media_custom;
        TEMPLATE_BIG_MEDIA = R.layout.notification_template_big_media;
        TEMPLATE_BIG_MEDIA_NARROW_CUSTOM = R.layout.notification_template_big_media_narrow_custom;
        TEMPLATE_MEDIA = R.layout.notification_template_media;
        MEDIA_ACTION = R.layout.notification_media_action;
        TEMPLATE_MEDIA_CUSTOM = R.layout.notification_template_media_custom;
    }

    /**
     * Private constructor, so no instance can be made outside the class.
     */
    private NotificationLayoutIds() {
    }

    public static Object isStatic(int x, Object... y) {
        switch (x % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Case 2 reads modifiers from the ModifierAware first argument and returns a boxed
                // Boolean. Any other remainder yields null, and an empty or wrongly typed argument
                // array throws.
                int modifiers = ((ModifierAware) y[0]).getModifiers();
                return Modifier.isStatic(modifiers);
            default:
                return null;
        }
    }
}
