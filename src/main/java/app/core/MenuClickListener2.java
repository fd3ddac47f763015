/*
 * Click listener that reads the menu item from the clicked NavigationRow and asks the owner's menu
 * to act on it with the owner's presenter and a zero argument. When the menu reports false, the
 * item is marked checked.
 */
package app.core;

import android.view.MenuItem;
import android.view.View;

@KeepMarker4
public class MenuClickListener2 implements View.OnClickListener {
    public final MenuController owner;

    private Object checkItem(int n, Object... args) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2731:
                // Expects the clicked view to be a NavigationRow returning a CheckableItem; any
                // other type throws ClassCastException.
                MenuItem item = (CheckableItem) ((NavigationRow) ((View) args[0])).dispatch(54076);
                if (!((Boolean) this.owner.menu.dispatch(249431, item, this.owner.presenter, 0)).booleanValue()) {
                    item.setChecked(true);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return checkItem(n, args);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {
        checkItem(332713, view);
    }

    public MenuClickListener2(MenuController owner) {
        this.owner = owner;
    }
}
