package app.core;

import android.view.MenuItem;

/**
 * Interface definition for
 * a callback to be invoked when a menu item is expanded or collapsed.
 */
@Deprecated
@KeepMarker4
public interface MenuItemListener2 {
    Object dispatch(int code, Object... args);

    /**
     * Called when a menu item is expanded.
     *
     * @param item Item that was expanded
     * @return true if the item should expand, false if expansion should be suppressed.
     */
    public boolean onMenuItemActionExpand(MenuItem item);

    /**
     * Called when a menu item is collapsed.
     *
     * @param item Item that was collapsed
     * @return true if the item should collapse, false if collapsing should be
     * suppressed.
     */
    public boolean onMenuItemActionCollapse(MenuItem item);
}
