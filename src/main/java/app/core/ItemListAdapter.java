/*
 * Adapts the owner's menu item list for a list view, hiding the first owner.width items and the
 * currently selected item. A private switch, keyed on the command's remainder modulo a key-derived
 * divisor, does the work. It records the selected item's index, maps a visible position to a list
 * index, computes the count, and inflates and binds rows. The refresh case runs another command
 * before notifying observers, so the count and mapping follow the current data.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

@Keep2
public class ItemListAdapter extends BaseAdapter {

    public final MenuPopup owner;
    /**
     * Index of the menu's selected item in its item list, or -1 when nothing is selected or the
     * item is not found; positions at or past it are shifted by one.
     */
    public int selectedPosition = -1;


    public ItemListAdapter(final MenuPopup owner) {
        this.owner = owner;
        dispatch(153481);
    }


    private Object handleAdapter(int command, Object ... parameters) {

        Object result = null;
        int index;

        index = command % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {

            case 1: {
                // Matching is by identity, so an equal but distinct item is not treated as
                // selected.
                CheckableItem localSelectedItem = owner.menu.selectedItem;
                if (localSelectedItem != null) {
                    ArrayList<CheckableItem> localItems = (ArrayList<CheckableItem>) owner.menu.dispatch(184192);
                    for (int i = 0, count = localItems.size(); i < count; ++i) {
                        if (localItems.get(i) == localSelectedItem) {
                            selectedPosition = i;
                            // Returns on the first match, so the -1 reset below is skipped.
                            return result;
                        }
                    }
                }
                selectedPosition = -1;
                break;
            }

            case 2: {
                int position = (Integer) parameters[0];
                ArrayList<CheckableItem> items = (ArrayList<CheckableItem>) owner.menu.dispatch(76756);
                // Example: with width 2 and selectedPosition 3, visible position 1 becomes list
                // index 3, which is at or past the selection and so becomes 4.
                position += owner.width;
                // the selected item is skipped in the list
                if (selectedPosition >= 0 && position >= selectedPosition) {
                    position += 1;
                }
                result = (CheckableItem) items.get(position);
                break;
            }

            case 4: {
                dispatch(276265);
                super.notifyDataSetChanged();
                break;
            }

            case 1932: {
                int count = ((ArrayList<CheckableItem>) owner.menu.dispatch(42223)).size() - owner.width;
                // Example: 10 items, width 2 and a selected item give 10 - 2 - 1 = 7 rows.
                result = count + (selectedPosition >= 0 ? -1 : 0);
                break;
            }

            case 2000: {
                int position = (Integer) parameters[0];
                result = (CheckableItem) dispatch(153482, position);
                break;
            }

            case 2002: {
                int position = (Integer) parameters[0];
                // The id is the visible position itself, so it follows the position rather than
                // the item.
                result = (long) position;
                break;
            }

            case 2107: {
                int position = (Integer) parameters[0];
                View convertView = (View) parameters[1];
                ViewGroup parent = (ViewGroup) parameters[2];
                // A recycled view is reused as is; otherwise the owner's menu layout is inflated
                // under parent without attaching. The view is then cast to ToggleView, so the
                // layout must produce one.
                if (convertView == null) {
                    convertView = owner.inflater.inflate(owner.menuLayout, parent, false);
                }
                ((ToggleView) convertView).dispatch(244252, (CheckableItem) dispatch(30698, position), 0);
                result = convertView;
                break;
            }

            default:
                return null;
        }

        return result;
    }


    public Object dispatch(int command, Object... parameters) {
        return handleAdapter(command, parameters);
    }

    @Override
    public int getCount() {
        return (Integer) handleAdapter(347262);
    }

    @Override
    public Object getItem(int position) {
        return handleAdapter(216872, position);
    }

    @Override
    public long getItemId(int position) {
        return (Long) handleAdapter(143971, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) handleAdapter(278371, position, convertView, parent);
    }

    @Override
    public void notifyDataSetChanged() {
        handleAdapter(34537);
    }

}
