/*
 * Holds resource id constants for notification layouts and view tags, plus a static helper whose
 * selector remainder picks a branch. The private constructor keeps the class from being
 * instantiated.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationIds5 {
    /**
     * Each field holds the value of the matching R.id entry.
     */
    public static final int notificationMainColumn = R.id.notification_main_column;
    public static final int notificationBackground = R.id.notification_background;
    public static final int unhandledKeyListenersTag = R.id.tag_unhandled_key_listeners;
    public static final int blocking = R.id.blocking;
    public static final int notificationMainColumnContainer = R.id.notification_main_column_container;
    public static final int text = R.id.text;
    public static final int line3 = R.id.line3;
    public static final int line1 = R.id.line1;
    public static final int async = R.id.async;
    public static final int actionText = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int chronometer = R.id.chronometer;
    public static final int normal = R.id.normal;
    public static final int visibleRemovingFragmentTag = R.id.visible_removing_fragment_view_tag;
    public static final int iconGroup = R.id.icon_group;
    public static final int forever = R.id.forever;
    public static final int rightSide = R.id.right_side;
    public static final int time = R.id.time;
    public static final int italic = R.id.italic;
    public static final int actionImage = R.id.action_image;
    public static final int actionDivider = R.id.action_divider;
    public static final int actionContainer = R.id.action_container;
    public static final int text2 = R.id.text2;
    public static final int rightIcon = R.id.right_icon;
    public static final int info = R.id.info;
    public static final int transitionGroupTag = R.id.tag_transition_group;
    public static final int title = R.id.title;
    public static final int fragmentContainerTag = R.id.fragment_container_view_tag;
    public static final int icon = R.id.icon;
    public static final int unhandledKeyEventManagerTag = R.id.tag_unhandled_key_event_manager;

    private NotificationIds5() {
    }

    public static Object forEachIndexed(int i, Object... objArr) {
        // Remainder 2 returns a new MessageBuilder8, remainder 3 walks an int array, and any other
        // remainder returns null.
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        if (i2 == 2) {
            return new MessageBuilder8();
        }
        if (i2 != 3) {
            return null;
        }
        int[] iArr = (int[]) objArr[0];
        BinaryOp binaryOp = (BinaryOp) objArr[1];
        // An empty array skips the loop, so the action is never called.
        int length = iArr.length;
        int i3 = 0;
        int i4 = 0;
        // Passes each element together with its index to the action
        while (i3 < length) {
            int i5 = iArr[i3];
            // The index is read before the counter advances, so the first call gets index 0 and
            // the counter stays in step with i3; for [7, 9] the action gets (0, 7), then (1, 9).
            int i6 = i4;
            i4 = ArithmeticKt.add(i4, 1);
            binaryOp.invoke(Integer.valueOf(i6), BitFlags4.box(i5));
            i3++;
        }
        // The action's results are discarded; this branch only returns null.
        return null;
    }
}
