/*
 * Pre-draw listener that routes through a selector dispatcher. Its matching case notifies the
 * animation host with selector 19200 and returns true, so drawing proceeds.
 */
package app.core;

import android.view.ViewTreeObserver;

@KeepMarker4
public class PreDrawForwarder implements ViewTreeObserver.OnPreDrawListener {
    public final AnimationHost listener;

    public PreDrawForwarder(AnimationHost addShortcutAnimationListener) {
        this.listener = addShortcutAnimationListener;
    }

    private java.lang.Object notifyPreDraw(int p0, java.lang.Object... args) {
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 2820:
                this.listener.dispatch(19200);
                return true;
            default:
                return null;
        }
    }

    public java.lang.Object invoke(int p0, java.lang.Object... args) {
        return notifyPreDraw(p0, args);
    }

    @Override
    public boolean onPreDraw() {
        // Returns true when the selector reaches case 2820, which lets the draw continue.
        return (boolean) notifyPreDraw(336639);
    }
}
