/*
 * Array adapter over CharSequence items that, each time a row view is built, marks that row
 * checked on the given StyledListView when the matching flag in the shared AlertParams array is
 * set. getView forwards to the private dispatcher, which builds the row with the standard
 * ArrayAdapter inflation and then applies the flag.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * An adapter subclass that ensures the checked state of items is properly maintained.
 */
@KeepMarker4
public class CheckedListAdapter extends ArrayAdapter<CharSequence> {

    /**
     * The checkedItems array is read again on every getView, so changes to it show the next time a
     * row is rebound.
     */
    public final AlertParams checks;
    public final StyledListView listView;

    public CheckedListAdapter(AlertParams checks, Context context, int resource, int textViewResourceId, CharSequence[] objects, StyledListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.checks = checks;
        this.listView = listView;
    }

    private Object dispatchPrivate(int __id, Object... __args) {
        // The case is chosen by the id's remainder modulo a value derived from KeyState.key(); a
        // remainder with no case returns null.
        switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2107: {
                // return super.getView(...)
                final int position = (Integer) __args[0];
                final View view = super.getView(position, (View) __args[1], (ViewGroup) __args[2]);
                final boolean[] checkedItems = checks.checkedItems;
                // Only ever sets checked: a row whose flag is false keeps whatever checked state
                // the list view already holds, and a null array skips the step.
                if (checkedItems != null && checkedItems[position]) {
                    listView.setItemChecked(position, true);
                }
                return view;
            }
        }
        return null;
    }

    public Object dispatch(int __id, Object... __args) {
        return dispatchPrivate(__id, __args);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatchPrivate(240001, position, convertView, parent);
    }
}
