/*
 * Pairs a RequestContext with a BoundedStringMap and answers id-dispatched calls: the instance
 * path writes the map's name to a BufferedOutput2 through OutputHelper, and the static path builds
 * a RangeInfoCompat.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

@KeepMarker4
public class NodeRangeInfoHolder implements Dispatcher101 {
    public final BoundedStringMap accessibilityNode;
    public final RequestContext rangeFactory;

    private Object dispatchNodeAction(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3567:
                OutputHelper.dispatch(237919, (BufferedOutput2) args[0], accessibilityNode.name, null, null);
                return null;
            default:
                return null;
        }
    }

    /**
     * Stores both references as given, without a null check.
     */
    public NodeRangeInfoHolder(RequestContext rangeFactory, BoundedStringMap stringMap) {
        this.rangeFactory = rangeFactory;
        this.accessibilityNode = stringMap;
    }

    public static Object createRangeInfo(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int i = ((Integer) args[0]).intValue();
                float min = ((Float) args[1]).floatValue();
                float max = ((Float) args[2]).floatValue();
                float current = ((Float) args[3]).floatValue();
                // On API 19 and later it wraps the platform RangeInfo built from type i and the
                // min, max and current values; older versions get a wrapper around null, so
                // callers must allow for absent info.
                return Build.VERSION.SDK_INT >= 19 ? new RangeInfoCompat(AccessibilityNodeInfo.RangeInfo.obtain(i, min, max, current)) : new RangeInfoCompat(null);
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher101
    public Object invoke(int id, Object... args) {
        return dispatchNodeAction(id, args);
    }
}
