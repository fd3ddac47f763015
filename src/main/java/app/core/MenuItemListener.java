/*
 * Combines the standard menu item click callback with a code-based invoke method that implementors
 * must also supply.
 */
package app.core;

import android.view.MenuItem;

@Keep2
public interface MenuItemListener {


    public abstract boolean onMenuItemClick(MenuItem menuItem);

    Object invoke(int code, Object... args);
}
