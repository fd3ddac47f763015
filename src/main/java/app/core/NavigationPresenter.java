/*
 * Routes menu item selections to the listeners held by a MenuHolder, through a selector switch
 * reached via invoke.
 */
package app.core;

import android.view.MenuItem;

@Keep2
public class NavigationPresenter implements Dispatchable89 {
    public final MenuHolder view;

    public NavigationPresenter(MenuHolder bottomNavigationView) {
        this.view = bottomNavigationView;
    }

    private Object handleItemSelection(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1611: {
                Axl menu = (Axl) args[0];
                MenuItem item = (MenuItem) args[1];
                // A reselect fires only when that listener exists and the item id equals the
                // current selection, and in that case the select listener is skipped. Otherwise
                // the result is true only when a select listener exists and returns false for the
                // item.
                if (this.view.reselectListener != null && item.getItemId() == this.view.selection.itemId) {
                    this.view.reselectListener.onNavigationItemReselected(item);
                    return true;
                }
                return Boolean.valueOf(!(this.view.selectListener == null || this.view.selectListener.onNavigationItemSelected(item)));
            }
            case 3187: {
                // no action for this call
                Axl menu = (Axl) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.core.Dispatchable89
    public Object invoke(int selector, Object... args) {
        return handleItemSelection(selector, args);
    }
}
