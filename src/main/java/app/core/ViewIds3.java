/*
 * Copies Android view resource ids from the app's generated R.id class into static int constants.
 * The constants cover parts of notification layouts, view tag keys, and layout or text-style
 * names. The values are read when the class initialises, and the private constructor prevents
 * instances. dispatchStatic separately merges two values obtained through helper dispatch calls.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ViewIds3 {
    /**
     * Each constant holds the R.id value of the resource with the matching name. Renaming or
     * removing that resource means changing the constant here too.
     */
    public static final int idNone = R.id.none;
    public static final int idLine3 = R.id.line3;
    public static final int idTitle = R.id.title;
    public static final int idRightIcon = R.id.right_icon;
    public static final int idBlocking = R.id.blocking;
    public static final int idNormal = R.id.normal;
    public static final int idRightSide = R.id.right_side;
    public static final int idLeft = R.id.left;
    public static final int idItalic = R.id.italic;
    public static final int idTime = R.id.time;
    public static final int idAsync = R.id.async;
    public static final int idActionText = R.id.action_text;
    public static final int idActions = R.id.actions;
    public static final int idText2 = R.id.text2;
    public static final int idBottom = R.id.bottom;
    public static final int idLine1 = R.id.line1;
    public static final int idTagUnhandledKeyListeners = R.id.tag_unhandled_key_listeners;
    public static final int idIcon = R.id.icon;
    public static final int idChronometer = R.id.chronometer;
    public static final int idNotificationMainColumn = R.id.notification_main_column;
    public static final int idTagTransitionGroup = R.id.tag_transition_group;
    public static final int idTop = R.id.top;
    public static final int idInfo = R.id.info;
    public static final int idActionImage = R.id.action_image;
    public static final int idText = R.id.text;
    public static final int idActionDivider = R.id.action_divider;
    public static final int idActionContainer = R.id.action_container;
    public static final int idStart = R.id.start;
    public static final int idNotificationBackground = R.id.notification_background;
    public static final int idIconGroup = R.id.icon_group;
    public static final int idNotificationMainColumnContainer = R.id.notification_main_column_container;
    public static final int idTagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager;
    public static final int idEnd = R.id.end;
    public static final int idForever = R.id.forever;
    public static final int idRight = R.id.right;

    /**
     * Private, so the class only serves as a holder for constants.
     */
    private ViewIds3() {
    }

    /**
     * Case 2 takes an Integer and a Long. It passes the int to EntryFormatter.formatInt and the
     * long to StatusBarStrings.zigZagLength, each with a fixed code, casts both results to Integer
     * and merges them with IntMath2.combine. Other cases return null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int intValue = (Integer) objArr[0];
                long longValue = (Long) objArr[1];
                return IntMath2.combine((Integer) EntryFormatter.formatInt(145808, intValue), (Integer) StatusBarStrings.zigZagLength(303125, longValue));
            }
            default:
                return null;
        }
    }
}
