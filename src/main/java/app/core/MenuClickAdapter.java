/*
 * onMenuItemClick sends a fixed code to dispatchClick, which passes the item to the WindowHost's
 * listener with 0 as the first argument and returns that listener's boolean result.
 */
package app.core;

import android.view.MenuItem;

/**
 * Forwards menu item clicks to the host's {@code onMenuItemSelected}.
 */
@KeepMarker4
public class MenuClickAdapter implements MenuItemHandler {

    /**
     * Its listener is read on every click, so replacing it on the host changes where clicks go.
     */
    public final WindowHost menuCallback;

    private Object dispatchClick(int invkCode, Object... args) {
        switch (invkCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2797: {
                MenuItem item = (MenuItem) args[0];
                return menuCallback.listener.onMenuItemSelected(0, item);
            }
            default:
                return null;
        }
    }

    public MenuClickAdapter(WindowHost listener) {
        this.menuCallback = listener;
    }


    @Override
    public Object dispatch(int invk, Object... args) {
        return dispatchClick(invk, args);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {return (boolean) dispatchClick(110233, item);
    }

}
