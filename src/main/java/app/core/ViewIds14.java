/*
 * Re-exports view and tag ids from the app's R.id class as constants, copied when this class
 * initializes, next to a small helper chosen by the remainder of an id by a KeyState-derived
 * divisor. The helper either tests whether a Character is defined in Unicode or clips a
 * CharSequence to at most 5120 characters; any other remainder returns null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ViewIds14 {

    public static final int TEXT = R.id.text;

    public static final int TEXT2 = R.id.text2;

    public static final int TIME = R.id.time;

    public static final int TITLE = R.id.title;

    public static final int BLOCKING = R.id.blocking;

    public static final int ASYNC = R.id.async;

    public static final int FOREVER = R.id.forever;

    public static final int ACTION_DIVIDER = R.id.action_divider;

    public static final int ACTION_IMAGE = R.id.action_image;

    public static final int ACTION_TEXT = R.id.action_text;

    public static final int ACTIONS = R.id.actions;

    public static final int CHRONOMETER = R.id.chronometer;

    public static final int ICON = R.id.icon;

    public static final int ICON_GROUP = R.id.icon_group;

    public static final int INFO = R.id.info;

    public static final int ITALIC = R.id.italic;

    public static final int LINE1 = R.id.line1;

    public static final int LINE3 = R.id.line3;

    public static final int NORMAL = R.id.normal;

    public static final int NOTIFICATION_BACKGROUND = R.id.notification_background;

    public static final int NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column;

    public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container;

    public static final int RIGHT_ICON = R.id.right_icon;

    public static final int RIGHT_SIDE = R.id.right_side;

    public static final int TAG_TRANSITION_GROUP = R.id.tag_transition_group;

    public static final int TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager;

    public static final int TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners;

    public static final int ACTION_CONTAINER = R.id.action_container;

    private ViewIds14() {
    }

    // The operation is selected by the remainder of the id.
    public static Object invoke(int i, Object... objArr) {
        // The divisor is read from KeyState at call time, so the same id can reach a different
        // case if that key changes.
        int iKey = i % (0x4f9f5f50 ^ KeyState.key());
        switch (iKey) {
            case 2:
                // The first argument is unboxed, so it must be a non-null Character.
                return Boolean.valueOf(Character.isDefined(((Character) objArr[0]).charValue()));
            case 3:
                // Limits the text to 5120 characters.
                CharSequence sequence = (CharSequence) objArr[0];
                // Null passes through, a sequence of 5120 characters or fewer is returned as the
                // same object, and a longer one is cut; for example, 6000 characters yields
                // subSequence(0, 5120).
                return sequence == null ? sequence : sequence.length() <= 5120 ? sequence : sequence.subSequence(0, 5120);
            default:
                return null;
        }
    }
}
