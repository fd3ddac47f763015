/*
 * Supplies virtual accessibility nodes to the platform by routing each AccessibilityNodeProvider
 * callback through one private switch. Each callback passes a fixed command code and its
 * arguments, and the switch reduces that code modulo a key-derived divisor to pick a case. Node
 * creation and action requests are forwarded to the owner's dispatch with their own command codes,
 * so the owner holds the real node and action logic.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@Keep2
@RequiresApi(16)
public class AccessibilityTreeProvider extends AccessibilityNodeProvider {

    /**
     * Receives every forwarded node lookup and action; it is set once in the constructor and never
     * replaced.
     */
    public final PlatformCompat owner;

    public AccessibilityTreeProvider(PlatformCompat owner) {
        this.owner = owner;
    }


    /**
     * Reduces command by the key-derived divisor and casts parameters by position, so callers must
     * pass them in the order each case reads them; an unmatched remainder returns null.
     */
    private Object handleNode(int command, Object ... parameters) {

        Object result = null;
        int index;

        index = command % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {

            case 2: {
                int virtualViewId = (Integer) parameters[0];
                EventHolder h = (EventHolder) owner.dispatch(138133, virtualViewId);
                // A missing holder yields a null node rather than throwing.
                result = h == null ? null : h.node;
                break;
            }

            case 3: {
                String text = (String) parameters[0];
                int virtualViewId = (Integer) parameters[1];

                // the compat lookup by text never yields any holders
                List<EventHolder> holders = null;
                if (holders == null) {
                    result = null;
                } else {
                    List<AccessibilityNodeInfo> res = new ArrayList<>();
                    for (int i = 0, count = holders.size(); i < count; ++i) {
                        res.add(holders.get(i).node);
                    }
                    result = res;
                }
                break;
            }

            case 4: {
                int virtualViewId = (Integer) parameters[0];
                int action = (Integer) parameters[1];
                Bundle arguments = (Bundle) parameters[2];

                // The owner's result is unboxed here, so a null return from the owner throws
                // NullPointerException.
                result = (boolean) (Boolean) owner.dispatch(145809, virtualViewId, action, arguments);
                break;
            }

            default:
                return null;
        }

        return result;
    }


    /**
     * Public entry into the same switch, letting other components send command codes directly.
     */
    public Object dispatch(int command, Object... parameters) {
        return handleNode(command, parameters);
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return (AccessibilityNodeInfo) handleNode(222548, virtualViewId);
    }

    @Override
    @Keep2
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return (List<AccessibilityNodeInfo>) handleNode(199527, text, virtualViewId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return (boolean) handleNode(145810, virtualViewId, action, arguments);
    }
}
