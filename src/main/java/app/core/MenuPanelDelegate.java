/*
 * Relays menu events to the Window.Callback held by a WindowHost, passing feature id 108 when the
 * menu opens and when the panel closes. One case reports a menu opening and returns whether a
 * callback was present to receive it. Another runs close handling: it calls the host's own
 * dispatcher first, then tells the callback the panel closed, guarded so nested close requests are
 * ignored.
 */
package app.core;

import android.view.Window;

@KeepMarker4
public final class MenuPanelDelegate implements SimpleCallDispatcher {

    /**
     * Set while close handling runs, so a close triggered from inside the host dispatcher or the
     * callback returns at once instead of recursing.
     */
    public boolean dispatching;

    public final WindowHost dispatcher;

    public MenuPanelDelegate(WindowHost windowHost) {
        this.dispatcher = windowHost;
    }

    private Object handleMenuEvent(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 277: {
                MenuBuilder menu = (MenuBuilder) args[0];
                Window.Callback callback = this.dispatcher.callback;
                boolean opened = false;
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                    opened = true;
                }
                return Boolean.valueOf(opened);
            }
            case 1304: {
                MenuBuilder menuBuilder = (MenuBuilder) args[0];
                ((Boolean) args[1]).booleanValue();
                if (!this.dispatching) {
                    this.dispatching = true;
                    // The host dispatcher is told before the callback so its handling precedes
                    // onPanelClosed.
                    this.dispatcher.dispatcher.dispatch(154663, new Object[0]);
                    Window.Callback callback2 = this.dispatcher.callback;
                    if (callback2 != null) {
                        callback2.onPanelClosed(108, menuBuilder);
                    }
                    // Cleared after the callback returns, so the next close is handled again.
                    this.dispatching = false;
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleMenuEvent(id, args);
    }
}
