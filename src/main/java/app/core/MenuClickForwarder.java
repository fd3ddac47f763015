/*
 * Forwards menu events to a MenuHolder. One case lets the holder's click listener handle an item
 * and returns whether it did; another passes the menu to the holder's menuCallback and returns
 * null.
 */
package app.core;

import android.view.MenuItem;

@KeepMarker4
public class MenuClickForwarder implements Dispatchable89 {
    public final MenuHolder menuHolder;

    public MenuClickForwarder(MenuHolder menuHolder) {
        this.menuHolder = menuHolder;
    }

    private Object computeHashCode(int index, Object... args) {
        Boolean handled = null;
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 1611: {
                MenuModel menu = (MenuModel) args[0];
                MenuItem item = (MenuItem) args[1];
                MenuItemClickListener menuItemClickListener = this.menuHolder.clickListener;
                // The result is false when no listener is set; otherwise it is the listener's own
                // answer, boxed as a Boolean.
                handled = menuItemClickListener != null && menuItemClickListener.onMenuItemClick(item);
                break;
            }
            case 3187: {
                MenuModel menu = (MenuModel) args[0];
                Dispatchable89 menuCallback = this.menuHolder.menuCallback;
                // A missing callback is skipped without error, and handled stays null for this
                // case.
                if (menuCallback != null) {
                    menuCallback.dispatch(198874, menu);
                }
                break;
            }
            default:
                return null;
        }
        return handled;
    }

    @Override
    public Object invoke(int index, Object... args) {
        return computeHashCode(index, args);
    }
}
