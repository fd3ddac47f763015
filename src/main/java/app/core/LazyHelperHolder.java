/*
 * Accessibility delegate for a GroupView that keeps the view plus two helpers: one fetched from
 * the superclass by a coded call and one ViewEventHandler built around this object. Its dispatch
 * answers remainder 1 with the ViewEventHandler and hands every other reduced code to the
 * superclass.
 */
package app.core;

import androidx.annotation.RestrictTo;

@Deprecated
@KeepMarker4
public class LazyHelperHolder extends GroupViewAccessibilityDelegate {
    /**
     * Calls super.dispatch, bypassing this class's override; it runs after super(configMenuView)
     * returns but before config is assigned.
     */
    public final AccessibilityHelper helper = (AccessibilityHelper) super.dispatch(272428);
    /**
     * Receives this while config is still null, since field initializers run before the
     * constructor body.
     */
    public final AccessibilityHelper lazyHelper = new ViewEventHandler(this);

    public final GroupView config;

    public LazyHelperHolder(GroupView configMenuView) {
        super(configMenuView);
        this.config = configMenuView;
    }

    private Object getLazyHelper(int i, Object... args) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1:
                return this.lazyHelper;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return getLazyHelper(i, args);
    }
}
