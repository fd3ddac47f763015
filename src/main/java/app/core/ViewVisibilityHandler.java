/*
 * Extends AccessibilityHelper's handling of a view and an EventHolder. Remainder 23 first runs the
 * parent's handling with a fixed code, then asks DrawerHost.isOpen about the view. When that
 * reports false, it sends the holder a one-element array holding null. Other remainders go to the
 * parent.
 */
package app.core;

import android.view.View;

@KeepMarker4
public final class ViewVisibilityHandler extends AccessibilityHelper {

    /**
     * Runs the inherited handling, then clears the holder's value when the view check fails.
     */
    private Object updateViewState(int i, Object... args) {
        int selector = i % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 23:
                View view = (View) args[0];
                EventHolder eventHolder = (EventHolder) args[1];
                // The parent's handling must run before the check, so the holder is cleared only
                // after the inherited work has been applied.
                super.dispatch(237917, view, eventHolder);
                if (!(Boolean) DrawerHost.isOpen(157364, view)) {
                    eventHolder.dispatch(157422, new Object[1]);
                }
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return updateViewState(i, args);
    }
}
