/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction in a plain Object field, so the
 * standard actions can be held and passed around without referencing that class on old API levels.
 * The static initializer builds one shared instance per standard action. The first group is built
 * from integer ids through the (int, CharSequence) constructor, which creates a platform action
 * only on API 21 and above. The rest copy the platform's own constants when the running SDK has
 * them and wrap null when it does not. Id and label queries go through dispatch, which forwards to
 * handle, and handle picks its branch from the opcode's remainder.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

@KeepMarker4
public class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_SELECTION;
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_CONTEXT_CLICK;
    public static final AccessibilityActionCompat ACTION_COPY;
    public static final AccessibilityActionCompat ACTION_CUT;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_FOCUS;
    public static final AccessibilityActionCompat ACTION_HIDE_TOOLTIP;
    public static final AccessibilityActionCompat ACTION_LONG_CLICK;
    public static final AccessibilityActionCompat ACTION_MOVE_WINDOW;
    public static final AccessibilityActionCompat ACTION_NEXT_AT_MOVEMENT_GRANULARITY;
    public static final AccessibilityActionCompat ACTION_NEXT_HTML_ELEMENT;
    public static final AccessibilityActionCompat ACTION_PASTE;
    public static final AccessibilityActionCompat ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY;
    public static final AccessibilityActionCompat ACTION_PREVIOUS_HTML_ELEMENT;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SELECT;
    public static final AccessibilityActionCompat ACTION_SET_PROGRESS;
    public static final AccessibilityActionCompat ACTION_SET_SELECTION;
    public static final AccessibilityActionCompat ACTION_SET_TEXT;
    public static final AccessibilityActionCompat ACTION_SHOW_ON_SCREEN;
    public static final AccessibilityActionCompat ACTION_SHOW_TOOLTIP;
    /**
     * Holds a platform AccessibilityAction, or null when the running SDK is below the level the
     * constructor or initializer checked. handle casts it to AccessibilityAction on API 21 and
     * above.
     */
    public final Object action;

    static {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction2;
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction3;
        Object scrollUpAction;
        // These ids are distinct powers of two from 1 to 2097152, one bit per action, so each
        // action owns a single bit that can be combined into an int mask.
        ACTION_FOCUS = new AccessibilityActionCompat(1, null);
        ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(2, null);
        ACTION_SELECT = new AccessibilityActionCompat(4, null);
        ACTION_CLEAR_SELECTION = new AccessibilityActionCompat(8, null);
        ACTION_CLICK = new AccessibilityActionCompat(16, null);
        ACTION_LONG_CLICK = new AccessibilityActionCompat(32, null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(64, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(128, null);
        ACTION_NEXT_AT_MOVEMENT_GRANULARITY = new AccessibilityActionCompat(256, null);
        ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY = new AccessibilityActionCompat(512, null);
        ACTION_NEXT_HTML_ELEMENT = new AccessibilityActionCompat(1024, null);
        ACTION_PREVIOUS_HTML_ELEMENT = new AccessibilityActionCompat(2048, null);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
        ACTION_COPY = new AccessibilityActionCompat(16384, null);
        ACTION_PASTE = new AccessibilityActionCompat(32768, null);
        ACTION_CUT = new AccessibilityActionCompat(65536, null);
        ACTION_SET_SELECTION = new AccessibilityActionCompat(131072, null);
        ACTION_EXPAND = new AccessibilityActionCompat(262144, null);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288, null);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576, null);
        ACTION_SET_TEXT = new AccessibilityActionCompat(2097152, null);
        // Each action from here on exists as a platform constant only from a specific API level:
        // 23, 24, 26 or 28 in this block. On older devices the wrapper holds null, so the platform
        // field is never read where it is absent.
        if (Build.VERSION.SDK_INT >= 23) {
            accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
        } else {
            accessibilityAction = null;
        }
        ACTION_SHOW_ON_SCREEN = new AccessibilityActionCompat(accessibilityAction);
        if (Build.VERSION.SDK_INT >= 23) {
            accessibilityAction2 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
        } else {
            accessibilityAction2 = null;
        }
        ACTION_SCROLL_TO_POSITION = new AccessibilityActionCompat(accessibilityAction2);
        if (Build.VERSION.SDK_INT >= 23) {
            scrollUpAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
        } else {
            scrollUpAction = null;
        }
        ACTION_SCROLL_UP = new AccessibilityActionCompat(scrollUpAction);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT : null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN : null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT : null);
        ACTION_CONTEXT_CLICK = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK : null);
        // Set-progress needs API 24, which is higher than the scroll and context-click group
        // above. Move-window needs 26, and the two tooltip actions need 28.
        if (Build.VERSION.SDK_INT >= 24) {
            accessibilityAction3 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
        } else {
            accessibilityAction3 = null;
        }
        ACTION_SET_PROGRESS = new AccessibilityActionCompat(accessibilityAction3);
        ACTION_MOVE_WINDOW = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null);
        ACTION_SHOW_TOOLTIP = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null);
        ACTION_HIDE_TOOLTIP = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null);
    }

    /**
     * Delegates to the Object constructor. Below API 21 no platform action is created, so the id
     * and label are dropped and action is null. Example: new AccessibilityActionCompat(16, null)
     * on API 30 wraps a platform action whose getId() returns 16.
     */
    public AccessibilityActionCompat(int i, CharSequence charSequence) {
        this(Build.VERSION.SDK_INT >= 21 ? new AccessibilityNodeInfo.AccessibilityAction(i, charSequence) : null);
    }

    /**
     * Stores the given object without checking its type. handle later casts it to
     * AccessibilityAction on API 21 and above, so anything else passed here fails at that cast.
     */
    public AccessibilityActionCompat(Object obj) {
        this.action = obj;
    }

    /**
     * Reduces the opcode modulo a value built from KeyState.key() and branches on the remainder.
     * Remainder 1 returns the action id boxed as an Integer, or 0 below API 21. Remainder 2
     * returns the label, or null below API 21. Any other remainder returns null. The varargs are
     * never read.
     */
    private Object handle(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                if (Build.VERSION.SDK_INT >= 21) {
                    result = Integer.valueOf(((AccessibilityNodeInfo.AccessibilityAction) this.action).getId());
                } else {
                    result = 0;
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 21) {
                    result = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel();
                } else {
                    result = null;
                }
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point that passes the opcode straight to handle, so the same remainder rule
     * decides what comes back.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
