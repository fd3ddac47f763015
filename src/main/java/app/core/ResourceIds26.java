/*
 * Gathers view id constants from the app's R class under descriptive names. It also offers
 * makeByte, which for one reduced opcode returns the highest set bit of a byte treated as
 * unsigned. Reduced opcodes without a case return null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ResourceIds26 {

    /**
     * Each field copies one R.id value when the class initializes, so code can use these names
     * instead of R directly.
     */
    public static final int noneId = R.id.none;

    public static final int line3Id = R.id.line3;

    public static final int titleId = R.id.title;

    public static final int rightIconId = R.id.right_icon;

    public static final int blockingId = R.id.blocking;

    public static final int normalId = R.id.normal;

    public static final int rightSideId = R.id.right_side;

    public static final int leftId = R.id.left;

    public static final int italicId = R.id.italic;

    public static final int timeId = R.id.time;

    public static final int asyncId = R.id.async;

    public static final int actionTextId = R.id.action_text;

    public static final int actionsId = R.id.actions;

    public static final int text2Id = R.id.text2;

    public static final int bottomId = R.id.bottom;

    public static final int line1Id = R.id.line1;

    public static final int unhandledKeyListenersTagId = R.id.tag_unhandled_key_listeners;

    public static final int iconId = R.id.icon;

    public static final int chronometerId = R.id.chronometer;

    public static final int mainColumnId = R.id.notification_main_column;

    public static final int transitionGroupTagId = R.id.tag_transition_group;

    public static final int topId = R.id.top;

    public static final int infoId = R.id.info;

    public static final int actionImageId = R.id.action_image;

    public static final int textId = R.id.text;

    public static final int actionDividerId = R.id.action_divider;

    public static final int actionContainerId = R.id.action_container;

    public static final int startId = R.id.start;

    public static final int notificationBackgroundId = R.id.notification_background;

    public static final int iconGroupId = R.id.icon_group;

    public static final int mainColumnContainerId = R.id.notification_main_column_container;

    public static final int unhandledKeyEventManagerTagId = R.id.tag_unhandled_key_event_manager;

    public static final int endId = R.id.end;

    public static final int foreverId = R.id.forever;

    public static final int rightId = R.id.right;

    /**
     * Private, so the class only exposes its static members.
     */
    private ResourceIds26() {}

    public static Object makeByte(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // args[0] must be a Byte. Masking with 255 makes it unsigned, then highestOneBit
                // keeps the top set bit: (byte)-76 becomes 180 (10110100), which gives 128 and
                // casts back to (byte)-128, while 0 stays 0.
                return ByteBoxer2.box((byte) Integer.highestOneBit(IndexCheck.and((byte) args[0], 255)));
            }
        }
        return null;
    }
}
