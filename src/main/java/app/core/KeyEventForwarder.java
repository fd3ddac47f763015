/*
 * Adapts the KeyEventComponent callback to a KeyEventHandler: superDispatchKeyEvent passes the
 * event to the target's dispatch and returns its Boolean answer.
 */
package app.core;

import android.view.KeyEvent;

@Keep2
public class KeyEventForwarder implements KeyEventComponent {
    public final KeyEventHandler target;

    public KeyEventForwarder(KeyEventHandler handler) {
        this.target = handler;
    }

    private Object handleKeyEvent(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 3367:
                KeyEvent keyEvent = (KeyEvent) args[0];
                // The reply is unboxed, so a null reply from the target throws a
                // NullPointerException here instead of passing through.
                return ((Boolean) this.target.dispatch(299302, keyEvent)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleKeyEvent(i, args);
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // The handler returns Object, and this cast and unboxing throw if it yields null.
        return (Boolean) handleKeyEvent(141499, keyEvent);
    }
}
