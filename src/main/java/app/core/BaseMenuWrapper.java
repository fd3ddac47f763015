/*
 * Holds a wrapped value of type T together with an Android Context, and caches wrappers for menu
 * items and submenus so that repeated lookups of the same internal object return the same wrapper
 * until it is removed. Every call arrives through dispatch, which reduces the key and picks a
 * branch: one branch looks up or creates a MenuItem wrapper, one looks up or creates a SubMenu
 * wrapper, and two drop cached item entries by group id or by item id. Keys that match no branch
 * go to the superclass dispatch. Both maps are created lazily on the first lookup, so they stay
 * null until then.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

@KeepMarker4
public abstract class BaseMenuWrapper<T> extends NonNullRef<T> {

   public final Context context;
   @KeepMarker4
   public Map<InternalSubMenu, SubMenu> subMenus;
    @KeepMarker4
    public Map<MenuItemBridge, MenuItem> menuItems;

    @KeepMarker4
   public BaseMenuWrapper(Context context, T t) {
        super(t);
        this.context = context;
    }

    private Object handleMenu(int n, Object... objArr) {
        // The incoming key is reduced modulo a value derived from KeySource before a branch is
        // chosen, and the same reduced key is passed on to the superclass.
        int key = n % (0x4f9f5f50 ^ KeySource.value());

        switch (key) {
            case 2:
                MenuItem menuItem = (MenuItem) objArr[0];
                // Items that are not MenuItemBridge instances are returned unchanged and are never
                // cached.
                if (menuItem instanceof MenuItemBridge) {
                    MenuItemBridge menuItem2 = (MenuItemBridge) menuItem;
                    if (this.menuItems == null) {
                        this.menuItems = new MapView<>();
                    }
                    MenuItem menuItem3 = this.menuItems.get(menuItem2);
                    menuItem = menuItem3;
                    if (menuItem == null) {
                        // On a cache miss a wrapper is built from the context and the bridge item,
                        // then stored so that later lookups reuse it.
                        menuItem = (MenuItem) DataStoreFactory.create(341496, this.context, menuItem2);
                        ((Map) this.menuItems).put(menuItem2, menuItem);
                    }
                }
                return menuItem;
            case 3:
                SubMenu subMenu = (SubMenu) objArr[0];
                // As with menu items, a submenu of any other type is returned as is.
                if (subMenu instanceof InternalSubMenu) {
                    InternalSubMenu internalSubMenu = (InternalSubMenu) subMenu;
                    if (this.subMenus == null) {
                        this.subMenus = new MapView<>();
                    }
                    SubMenu subMenu2 = this.subMenus.get(internalSubMenu);
                    subMenu = subMenu2;
                    if (subMenu2 == null) {
                        WrappedSubMenu wrapper = new WrappedSubMenu(this.context, internalSubMenu);
                        this.subMenus.put(internalSubMenu, wrapper);
                        subMenu = wrapper;
                    }
                }
                return subMenu;
            case 4:
                int groupId = ((Integer) objArr[0]).intValue();
                if (this.menuItems == null) {
                    // With no cache yet there is nothing to remove.
                    return null;
                }
                // Removes every cached entry whose key has the given group id, and keeps scanning
                // after each match; removal goes through the iterator because the key set is being
                // changed while it is walked.
                Iterator<MenuItemBridge> it = this.menuItems.keySet().iterator();
                while (it.hasNext()) {
                    if (groupId == it.next().getGroupId()) {
                        it.remove();
                    }
                }
                return null;
            case 5:
                int itemId = ((Integer) objArr[0]).intValue();
                if (this.menuItems == null) {
                    return null;
                }
                Iterator<MenuItemBridge> it2 = this.menuItems.keySet().iterator();
                // Unlike the group branch, only the first entry with a matching item id is
                // removed, and the method returns at once.
                while (it2.hasNext()) {
                    if (itemId == it2.next().getItemId()) {
                        it2.remove();
                        return null;
                    }
                }
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleMenu(i, objArr);
    }
}
