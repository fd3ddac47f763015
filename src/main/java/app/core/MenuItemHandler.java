/*
 * Declares a menu item click callback and a general integer-coded dispatch method.
 */
package app.core;

import android.view.MenuItem;

@Keep2
public interface MenuItemHandler {
    public boolean onMenuItemClick(MenuItem item);

    public Object dispatch(int code, Object ... args);
}
