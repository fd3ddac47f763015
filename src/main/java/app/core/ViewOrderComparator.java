/*
 * Orders Android views for sorting. compare sends both objects through selector 116673. The view
 * comparison puts a view whose layout params have insetEdge set after one without and otherwise
 * orders by anchorId difference. Both views must carry LayoutParams2, or the cast fails. A static
 * helper reports whether a Candidate is resolved or passes a skip rule.
 */
package app.core;

import android.view.View;

import java.util.Comparator;

@KeepMarker4
public class ViewOrderComparator implements Comparator {
    private Object compareViews(int index, Object... args) {
        Integer value;
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    View view = (View) args[0];
                    View otherView = (View) args[1];
                    LayoutParams2 params = (LayoutParams2) view.getLayoutParams();
                    LayoutParams2 otherParams = (LayoutParams2) otherView.getLayoutParams();
                    boolean insetEdge = params.insetEdge;
                    // Views whose inset flag differs are ordered by that flag, the rest by anchor id.
                    value = insetEdge != otherParams.insetEdge ? insetEdge ? 1 : -1 : params.anchorId - otherParams.anchorId;
                    break;
                }
            case 1563:
                {
                    Object first = args[0];
                    Object second = args[1];
                    // Casts both arguments to View and dispatches again on this object with
                    // selector 349168.
                    value = ((Integer) dispatch(349168, (View) first, (View) second)).intValue();
                    break;
                }
            default:
                return null;
        }
        return value;
    }

    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    Candidate candidate = (Candidate) args[0];
                    // The skip rule is consulted only when the candidate is not resolved.
                    return (Boolean) ResolutionRules.isResolved(337658, candidate) || (Boolean) SkipRules.check(345333, candidate);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... args) {
        return compareViews(index, args);
    }

    @Override
    public int compare(Object first, Object second) {
        return (Integer) compareViews(116673, first, second);
    }
}
