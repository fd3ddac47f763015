/*
 * Wraps an AccessibilityNodeInfo and maps integer codes to its getters and setters. dispatchStatic
 * builds holders: 134 copies another holder's node through obtain, and 137 wraps a raw node or
 * gives null for a null one. dispatch runs one operation on this holder's node, and wrap and
 * invoke only forward to these two. Arguments arrive untyped and are cast inside each case, so a
 * wrong type throws ClassCastException. An unknown code throws IllegalArgumentException with the
 * code as its message.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node as the delegates see it: the platform node, reached through coded
 * entries whose code, taken modulo the dispatch divisor, names the node operation.
 */
public class EventHolder {

    public final AccessibilityNodeInfo node;

    public EventHolder(AccessibilityNodeInfo node) {
        this.node = node;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The divisor comes from KeyState.key, so any code that leaves the same remainder selects
        // the same case.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 134:
                // obtain gives a new node that copies the wrapped one, so the caller holds a
                // separate node and can release it with code 66.
                return new EventHolder(AccessibilityNodeInfo.obtain(((EventHolder) args[0]).node));
            case 137:
                return args[0] == null ? null : new EventHolder((AccessibilityNodeInfo) args[0]);
            default:
                throw new IllegalArgumentException(String.valueOf(code));
        }
    }

    public static Object wrap(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        AccessibilityNodeInfo node = this.node;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                node.addAction((Integer) args[0]);
                return null;
            case 3:
                node.addChild((View) args[0]);
                return null;
            case 11:
                // Getters return the platform value boxed: getActions comes back as an Integer and
                // the is... cases as Booleans.
                return node.getActions();
            case 12:
                // The bounds getters fill the caller's Rect in place and return null, so the
                // caller must supply a non-null Rect.
                node.getBoundsInParent((Rect) args[0]);
                return null;
            case 13:
                node.getBoundsInScreen((Rect) args[0]);
                return null;
            case 15:
                return node.getClassName();
            case 17: {
                AccessibilityNodeInfo.CollectionItemInfo item = node.getCollectionItemInfo();
                // A node with no collection item info gives null rather than an empty wrapper.
                // Code 79 unwraps the same wrapper type in the other direction.
                return item == null ? null : new CollectionItemWrapper(item);
            }
            case 18:
                return node.getContentDescription();
            case 29:
                return node.getMovementGranularities();
            case 30:
                return node.getPackageName();
            case 44:
                return node.isAccessibilityFocused();
            case 46:
                return node.isClickable();
            case 51:
                return node.isEnabled();
            case 52:
                return node.isFocusable();
            case 53:
                return node.isFocused();
            case 56:
                return node.isLongClickable();
            case 61:
                return node.isSelected();
            case 63:
                return node.isVisibleToUser();
            case 66:
                node.recycle();
                return null;
            case 71:
                node.setAccessibilityFocused((Boolean) args[0]);
                return null;
            case 72:
                node.setBoundsInParent((Rect) args[0]);
                return null;
            case 73:
                node.setBoundsInScreen((Rect) args[0]);
                return null;
            case 75:
                // Code 75 serves two setters, chosen by the argument's type. A View makes this
                // node its label, and anything else is cast to Boolean and sets checkable.
                if (args[0] instanceof View) {
                    node.setLabelFor((View) args[0]);
                } else {
                    node.setCheckable((Boolean) args[0]);
                }
                return null;
            case 76:
                node.setClassName((CharSequence) args[0]);
                return null;
            case 77:
                node.setClickable((Boolean) args[0]);
                return null;
            case 79: {
                CollectionItemWrapper item = (CollectionItemWrapper) args[0];
                // A null wrapper clears the node's collection item info.
                node.setCollectionItemInfo(item == null ? null : (AccessibilityNodeInfo.CollectionItemInfo) item.info);
                return null;
            }
            case 80:
                node.setContentDescription((CharSequence) args[0]);
                return null;
            case 81:
                node.setContentInvalid((Boolean) args[0]);
                return null;
            case 83:
                node.setDismissable((Boolean) args[0]);
                return null;
            case 86:
                node.setEnabled((Boolean) args[0]);
                return null;
            case 87:
                node.setError((CharSequence) args[0]);
                return null;
            case 88:
                node.setFocusable((Boolean) args[0]);
                return null;
            case 89:
                node.setFocused((Boolean) args[0]);
                return null;
            case 91:
                // Hint text needs API 26; below that the call is skipped and the case still
                // returns null, so callers cannot tell whether it took effect.
                if (Build.VERSION.SDK_INT >= 26) {
                    node.setHintText((CharSequence) args[0]);
                }
                return null;
            case 99:
                node.setLongClickable((Boolean) args[0]);
                return null;
            case 101:
                node.setMovementGranularities((Integer) args[0]);
                return null;
            case 103:
                node.setPackageName((CharSequence) args[0]);
                return null;
            case 105:
                node.setParent((View) args[0]);
                return null;
            case 111:
                node.setScrollable((Boolean) args[0]);
                return null;
            case 112:
                node.setSelected((Boolean) args[0]);
                return null;
            case 113:
                // Same API 26 guard as the hint text: on older releases the flag is dropped.
                if (Build.VERSION.SDK_INT >= 26) {
                    node.setShowingHintText((Boolean) args[0]);
                }
                return null;
            case 114:
                node.setSource((View) args[0]);
                return null;
            case 116:
                node.setText((CharSequence) args[0]);
                return null;
            case 124:
                node.setVisibleToUser((Boolean) args[0]);
                return null;
            case 125:
                // Hands back the raw platform node for callers that need it directly.
                return node;
            default:
                // Codes outside the table throw with the code as the message rather than returning
                // null as the other coded helpers do.
                throw new IllegalArgumentException(String.valueOf(code));
        }
    }
}
