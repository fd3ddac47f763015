/*
 * Accessibility helper tied to one ItemView. For one code it runs the superclass handling for a
 * view and its info object, then passes the wrapper's view to the info. Every other code goes to
 * AccessibilityHelper.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ViewListener2 extends AccessibilityHelper {
    public final ItemView wrapper;


    public ViewListener2(ItemView view) {
        this.wrapper = view;
    }

    private Object attachView(int code, Object... args) {
        int localCode = code % (0x4f9f5f50 ^ KeyState.key());
        switch (localCode) {
            case 23:
                View target = (View) args[0];
                EventHolder info = (EventHolder) args[1];
                // The superclass fills the info first, so the wrapper's view is added on top of
                // its result.
                super.dispatch(126644, target, info);
                // The view comes from the wrapper stored at construction, not from the target
                // argument.
                info.dispatch(7749, this.wrapper.view);
                return null;
            default:
                // Unhandled codes are forwarded already reduced.
                return super.dispatch(localCode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return attachView(code, args);
    }
}
