/*
 * Presents a menu model's items through a BaseAdapter and leaves the menu's current item out of
 * the list. Every adapter callback funnels through one integer-coded dispatcher whose cases share
 * checkedPosition. One case finds the current item's index in the menu's list, and the count and
 * item lookups then subtract it and shift positions past it. Row views are inflated from
 * itemLayout and show a group divider where the group id changes from the previous row.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@KeepMarker4
public class MenuListAdapter extends BaseAdapter {
    public MenuModel menu;
    /**
     * -1 means no item is hidden; otherwise this is the index, in the menu's list, of the current
     * item that the adapter leaves out.
     */
    public int checkedPosition = -1;
    public boolean showCheckBox;
    public final int itemLayout;
    public final boolean isForSubMenu;
    public final LayoutInflater inflater;

    public MenuListAdapter(MenuModel menu, LayoutInflater inflater, boolean z, int i) {
        this.isForSubMenu = z;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = i;
        // Runs after every field is assigned, because the dispatched cases read menu, inflater and
        // itemLayout.
        dispatch(153481);
    }

    private Object dispatchAdapter(int operationCode, Object... args) {
        switch (operationCode % (0x4f9f5f50 ^ KeyState.key())) {
            // Identity search for menu.currentItem: with items [A, B, C] and B as current,
            // checkedPosition becomes 1. When there is no current item or no identical entry, the
            // result is -1.
            case 1: {
                CheckableItem item = menu.currentItem;
                if (item != null) {
                    ArrayList<CheckableItem> items = (ArrayList<CheckableItem>) menu.dispatch(303139);
                    int size = items.size();
                    for (int j = 0; j < size; j = ifElse.add(j, 1)) {
                        if (items.get(j) == item) {
                            this.checkedPosition = j;
                            return null;
                        }
                    }

                }
                this.checkedPosition = -1;
                break;
            }
            case 2:
                return showCheckBox;
            case 3: {
                int pos  = (int) args[0];
                ArrayList<CheckableItem> items = isForSubMenu ? (ArrayList<CheckableItem>) menu.dispatch(30712) :
                        (ArrayList<CheckableItem>) menu.dispatch(157335);
                // Positions before the hidden index map straight through, and from it onward they
                // shift by one. With checkedPosition 1, position 0 returns items[0] and position 1
                // returns items[2].
                if (this.checkedPosition < 0 || pos < this.checkedPosition) {
                    return items.get(pos);
                }
                return items.get(pos + 1); // 跳过已选定的项目
            }
            case 2002: {
                int position = (int) args[0];
                // The position itself serves as the item id.
                return (long) position;
            }
            case 2000:
                return (CheckableItem) dispatch(353007, (int) args[0]);
            case 5: {
                dispatch(341494);
                // Calls the base class directly, because the overridden notifyDataSetChanged
                // routes back into this dispatcher and calling it would re-enter here.
                super.notifyDataSetChanged();
                break;
            }
            case 1932: {
                ArrayList<CheckableItem> items = isForSubMenu ? (ArrayList<CheckableItem>) menu.dispatch(318487) :
                        (ArrayList<CheckableItem>) menu.dispatch(287793);
                int pos = checkedPosition;
                int result = items.size();
                // One fewer row when an item is hidden: three menu items with checkedPosition 1
                // give a count of 2.
                if (pos >= 0) {
                    return MathOps.sum(result, -1);
                }
                return result;
            }
            case 2107: {
                int position = (int) args[0];
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                // Reuses the recycled row when one is given; inflating with attachToRoot false
                // leaves attaching it to the parent list.
                if (convertView == null) {
                    convertView = inflater.inflate(itemLayout, parent, false);
                }
                int currentGroupId = ((CheckableItem) dispatch(72906, position)).getGroupId();
                int prePosition = Arith.plus(position, -1);
                // The first row compares its group with itself, so it never counts as a group
                // start.
                int preGroupId = prePosition >= 0 ? ((CheckableItem) dispatch(65232, prePosition)).getGroupId() : currentGroupId;
                // The row view must be both an ItemViewHolder2 and a ToggleView, or these casts
                // throw ClassCastException.
                ItemViewHolder2 holder = (ItemViewHolder2) convertView;
                boolean showGroupHeader = (Boolean) menu.dispatch(7693);
                boolean isGroupStart = currentGroupId != preGroupId;
                if (holder.groupIndicator != null) {
                    // The divider shows only when the row allows dividers, the menu's dispatched
                    // flag is true and the group differs from the previous row's.
                    holder.groupIndicator.setVisibility((!holder.hideDivider && (showGroupHeader && isGroupStart)) ? View.VISIBLE : View.GONE);
                }
                ToggleView itemView = (ToggleView) convertView;
                if (showCheckBox) {
                    holder.checkBoxVisible = true;
                    holder.checkBoxChecked = true;
                }
                // Binds the item at this position to the row through the toggle view's dispatcher
                // before returning the row.
                itemView.dispatch(175186, (CheckableItem) dispatch(211038, position), 0);
                return itemView;
            }
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... args) {
        return dispatchAdapter(operationCode, args);
    }

    /**
     * Each override casts or unboxes the dispatcher's result, so the case it reaches must return a
     * non-null value of the expected type.
     */
    @Override
    public int getCount() {
        return (int) dispatchAdapter(270522);
    }

    @Override
    public Object getItem(int position) {
        return dispatchAdapter(324308, position);
    }

    @Override
    public long getItemId(int position) {
        return (long) dispatchAdapter(232222, position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return  (View) dispatchAdapter(270697, position, view, parent);
    }

    @Override
    public void notifyDataSetChanged() {
        dispatchAdapter(26864);
    }
}
