/*
 * Exposes ids from the app's R.id table as named constants, and offers allMatch, a static opcode
 * entry that tests whether every value in a short array passes a predicate. The predicate is
 * called through its own dispatch with opcode 185474 and a boxed short, and must answer with a
 * Boolean.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationIds4 {
    /**
     * Each constant mirrors one R.id entry, so other code can reach these ids through this class.
     */
    public static final int actionContainerId = R.id.action_container;
    public static final int actionDividerId = R.id.action_divider;
    public static final int actionImageId = R.id.action_image;
    public static final int actionTextId = R.id.action_text;
    public static final int actionsId = R.id.actions;
    public static final int action0Id = R.id.action0;
    public static final int asyncId = R.id.async;
    public static final int blockingId = R.id.blocking;
    public static final int bottomId = R.id.bottom;
    public static final int cancelActionId = R.id.cancel_action;
    public static final int chronometerId = R.id.chronometer;
    public static final int endId = R.id.end;
    public static final int endPadderId = R.id.end_padder;
    public static final int foreverId = R.id.forever;
    public static final int iconGroupId = R.id.icon_group;
    public static final int iconId = R.id.icon;
    public static final int infoId = R.id.info;
    public static final int italicId = R.id.italic;
    public static final int leftId = R.id.left;
    public static final int line1Id = R.id.line1;
    public static final int line3Id = R.id.line3;
    public static final int mediaActionsId = R.id.media_actions;
    public static final int none2Id = R.id.none;
    public static final int normalId = R.id.normal;
    public static final int notificationBackgroundId = R.id.notification_background;
    public static final int notificationMainColumnContainerId = R.id.notification_main_column_container;
    public static final int notificationMainColumnId = R.id.notification_main_column;
    public static final int rightId = R.id.right;
    public static final int rightIconId = R.id.right_icon;
    public static final int rightSideId = R.id.right_side;
    public static final int startId = R.id.start;
    public static final int statusBarLatestEventContentId = R.id.status_bar_latest_event_content;
    public static final int tagTransitionGroupId = R.id.tag_transition_group;
    public static final int tagUnhandledKeyListenersId = R.id.tag_unhandled_key_listeners;
    public static final int textId = R.id.text;
    public static final int text2Id = R.id.text2;
    public static final int timeId = R.id.time;
    public static final int titleId = R.id.title;
    public static final int topId = R.id.top;
    public static final int unhandledKeyEventTag = R.id.tag_unhandled_key_event_manager;

    /**
     * Private constructor: the class only holds constants and a static method.
     */
    private NotificationIds4() {
    }

    public static Object allMatch(int op, Object... args) {
        // Only a reduced opcode of 2 runs the check; every other value returns null.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                short[] values = (short[]) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];
                // Starts true so an empty array passes; the loop stops at the first rejected
                // value. For {1, 2, 3} with a predicate rejecting 2, the predicate is called twice
                // and false is returned.
                boolean result = true;
                for (short value : values) {
                    // The result is cast and unboxed directly, so a null or non-Boolean answer
                    // from the predicate throws here.
                    if (((Boolean) predicate.dispatch(185474, ShortBoxer.box(value))).booleanValue()) {
                        result = true;
                    } else {
                        result = false;
                        break;
                    }
                }
                return Boolean.valueOf(result);
            default:
                return null;
        }
    }
}
