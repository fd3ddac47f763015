/*
 * Presents a menu by keeping its checked item in step with saved state and forwarding update
 * requests to a MenuController. One dispatch switch handles every call. Case 1748 saves the
 * controller's selectedId in a ParcelableValue, and case 3819 restores it by scanning the items
 * for that id. Several callbacks take arguments they ignore and just return false or null.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class MenuPresenter implements ActionPresenter {
    public MenuController menu;
    public MenuModel menuView;
    public int selectedItemId;
    /**
     * While this is true, update requests in case 1087 are dropped.
     */
    public boolean updatesSuspended = false;

    private Object handleMenuAction(int code, Object... args) {
        int branch = code % (0x4f9f5f50 ^ KeyState.key());
        switch (branch) {
            case 3819: {
                // Restore the checked item from saved state.
                Parcelable parcelable = (Parcelable) args[0];
                // Other Parcelable types are ignored and leave the selection as it is.
                if (parcelable instanceof ParcelableValue) {
                    int targetId = ((ParcelableValue) parcelable).value;
                    final MenuController menuController = this.menu;
                    final int count = menuController.items.size();
                    int i = 0;
                    while (i < count) {
                        // 0 | i is just i.
                        final MenuItem item = menuController.items.getItem(0 | i);
                        // Only the first item with a matching id is checked. selectedId and
                        // selectedIndex are set together so they point at the same item; if no
                        // item matches, nothing changes.
                        if (targetId == item.getItemId()) {
                            menuController.selectedId = targetId;
                            menuController.selectedIndex = 0 | i;
                            item.setChecked(true);
                            return null;
                        }
                        i = ArithmeticKt.add(i, 1);
                    }
                }
                return null;
            }
            case 1277: {
                MenuModel menuModel = (MenuModel) args[0];
                CheckableItem itemImpl = (CheckableItem) args[1];
                return false;
            }
            case 2958: {
                MenuModel menuModel = (MenuModel) args[0];
                CheckableItem itemImpl = (CheckableItem) args[1];
                return false;
            }
            case 1087: {
                boolean flag = ((Boolean) args[0]).booleanValue();
                if (updatesSuspended) {
                    return null;
                }
                // The flag picks which of two controller operations runs.
                if (flag) {
                    menu.dispatch(92089);
                } else {
                    menu.dispatch(34539);
                }
                return null;
            }
            case 1304: {
                MenuModel menuModel = (MenuModel) args[0];
                boolean allMenusAreClosing = (boolean) args[1];
                return null;
            }
            case 890: {
                SimpleCallDispatcher callback = (SimpleCallDispatcher) args[0];
                return null;
            }
            case 3510: {
                Context context = (Context) args[0];
                // The view is kept on the presenter and also handed to the controller.
                menuView = (MenuModel) args[1];
                menu.dispatch(219963, menuView);
                return null;
            }
            case 2216: {
                MenuItemHolder menuItem = (MenuItemHolder) args[0];
                return false;
            }
            case 2917: {
                ViewGroup parent = (ViewGroup) args[0];
                // The parent is ignored; the controller object is returned.
                return menu;
            }
            case 1748: {
                ParcelableValue parcelableValue = new ParcelableValue();
                parcelableValue.value = menu.selectedId;
                return parcelableValue;
            }
            case 1011: {
                // Returns the presenter's own selectedItemId field, which is separate from the
                // controller's selectedId used by save and restore.
                return selectedItemId;
            }
            case 1018: {
                return false;
            }
            default:
                return null;
        }
    }
    @Override
    public Object dispatch(int code, Object... args) {
        return handleMenuAction(code, args);
    }
}
