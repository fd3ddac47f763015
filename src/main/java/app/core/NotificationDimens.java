/*
 * Static helpers reached through integer-coded dispatch, plus a set of Android dimension resource
 * ids. dispatchStatic either swaps an Option for Options.FALLBACK in the PRIMARY environment, or
 * reports whether a predicate rejects every element of a long array. dispatchSchedule wraps a
 * Dispatchable in a RefreshTask and schedules it on a Timer. Each switch reduces its code modulo
 * 0x4f9f5f50 ^ KeyState.key(), and unmatched remainders give null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Timer;

@KeepMarker4
public final class NotificationDimens {
    private NotificationDimens() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Option option = (Option) args[0];
                result = option;
                // The && short-circuits: option.dispatch and the Options check run only for
                // Environment.PRIMARY, and any other environment returns the input option
                // unchanged.
                if ((Environment) args[1] == Environment.PRIMARY && (Boolean) Options.dispatchStatic(211043, (Option) option.dispatch(188018))) {
                    result = Options.FALLBACK;
                }
                break;
            }
            case 3: {
                long[] values = (long[]) args[0];
                ElementPredicate predicate = (ElementPredicate) args[1];
                int length = values.length;
                // True only when the predicate holds for none of the values.
                boolean noneMatch = false;
                int i = 0;
                // Stops at the first element the predicate accepts. For values {4, 7} and a
                // predicate true only for 7, it checks 4, then breaks at 7, leaving noneMatch
                // false. An empty array sets it true without calling the predicate.
                while (true) {
                    if (i >= length) {
                        noneMatch = true;
                        break;
                    }
                    // Each long is boxed through BoxedLong.of before it reaches the predicate,
                    // which is called with code 31994.
                    if ((Boolean) predicate.dispatch(31994, BoxedLong.of(values[i]))) {
                        break;
                    }
                    i = IntMath.add(i, 1);
                }
                result = noneMatch;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each constant copies an id from the generated R.dimen class, and the value is a resource id,
     * not a size.
     */
    public static final int COMPAT_BUTTON_INSET_HORIZONTAL = R.dimen.compat_button_inset_horizontal_material;
    public static final int COMPAT_BUTTON_INSET_VERTICAL = R.dimen.compat_button_inset_vertical_material;
    public static final int COMPAT_BUTTON_PADDING_HORIZONTAL = R.dimen.compat_button_padding_horizontal_material;
    public static final int COMPAT_BUTTON_PADDING_VERTICAL = R.dimen.compat_button_padding_vertical_material;
    public static final int COMPAT_CONTROL_CORNER_RADIUS = R.dimen.compat_control_corner_material;
    public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_HEIGHT = R.dimen.compat_notification_large_icon_max_height;
    public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_WIDTH = R.dimen.compat_notification_large_icon_max_width;
    public static final int NOTIFICATION_ACTION_ICON_SIZE = R.dimen.notification_action_icon_size;
    public static final int NOTIFICATION_ACTION_TEXT_SIZE = R.dimen.notification_action_text_size;
    public static final int NOTIFICATION_BIG_CIRCLE_MARGIN = R.dimen.notification_big_circle_margin;
    public static final int NOTIFICATION_CONTENT_MARGIN_START = R.dimen.notification_content_margin_start;
    public static final int NOTIFICATION_LARGE_ICON_HEIGHT = R.dimen.notification_large_icon_height;
    public static final int NOTIFICATION_LARGE_ICON_WIDTH = R.dimen.notification_large_icon_width;
    public static final int NOTIFICATION_MAIN_COLUMN_PADDING_TOP = R.dimen.notification_main_column_padding_top;
    public static final int NOTIFICATION_MEDIA_NARROW_MARGIN = R.dimen.notification_media_narrow_margin;
    public static final int NOTIFICATION_RIGHT_ICON_SIZE = R.dimen.notification_right_icon_size;
    public static final int NOTIFICATION_RIGHT_SIDE_PADDING_TOP = R.dimen.notification_right_side_padding_top;
    public static final int NOTIFICATION_SMALL_ICON_BACKGROUND_PADDING = R.dimen.notification_small_icon_background_padding;
    public static final int NOTIFICATION_SMALL_ICON_SIZE_AS_LARGE = R.dimen.notification_small_icon_size_as_large;
    public static final int NOTIFICATION_SUBTEXT_SIZE = R.dimen.notification_subtext_size;
    public static final int NOTIFICATION_TOP_PAD = R.dimen.notification_top_pad;
    public static final int NOTIFICATION_TOP_PAD_LARGE_TEXT = R.dimen.notification_top_pad_large_text;
    /**
     * These five repeat ids already held above under *_MATERIAL names; for example, this one
     * equals COMPAT_BUTTON_PADDING_VERTICAL.
     */
    public static final int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = R.dimen.compat_button_padding_vertical_material;
    public static final int COMPAT_CONTROL_CORNER_MATERIAL = R.dimen.compat_control_corner_material;
    public static final int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = R.dimen.compat_button_padding_horizontal_material;
    public static final int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = R.dimen.compat_button_inset_vertical_material;
    public static final int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = R.dimen.compat_button_inset_horizontal_material;

    /**
     * Routes a static call by its key; the key is reduced modulo a value computed at runtime.
     */
    public static Object dispatchSchedule(int opj, Object... par) {
        Object obj2 = null;
        // There is no default branch, so any remainder other than 2 leaves obj2 null and schedules
        // nothing.
        switch (opj % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Timer timer = (Timer) par[0];
                long delay = (Long) par[1];
                long period = (Long) par[2];
                Dispatchable dispatchable = (Dispatchable) par[3];
                RefreshTask task = new RefreshTask(dispatchable);
                // Timer.schedule with a period gives fixed-delay runs: the first run comes after
                // delay ms, and each later run follows the previous one by period ms. It throws
                // IllegalArgumentException for a negative delay or a period of zero or less, and
                // IllegalStateException if the timer or task is already cancelled or scheduled.
                timer.schedule(task, delay, period);
                // The scheduled task itself is returned.
                obj2 = task;
                break;
            }
        }
        return obj2;
    }
}
