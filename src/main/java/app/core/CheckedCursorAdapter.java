/*
 * Adapts a cursor to a list of checked text rows. Each row shows a string column, and its check
 * state comes from an int column; that state is applied to the owning list view, not to the row
 * view. Both column indexes are resolved once at construction from the column names held by
 * binding, so a cursor lacking either column fails then rather than during binding. newView and
 * bindView forward to handle: one branch inflates a row from itemLayout's multi-choice layout, and
 * the other fills that row from the cursor.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

@KeepMarker4
public class CheckedCursorAdapter extends CursorAdapter {
    public final AlertParams binding;
    public final StyledListView listView;
    public final AlertController itemLayout;
    public final int textColumn;
    public final int checkColumn;

    public CheckedCursorAdapter(
            final AlertParams binding,
            final Context context,
            final Cursor cursor,
            final boolean autoRequery,
            final StyledListView listView,
            final AlertController itemLayout) {

        super(context, cursor, autoRequery);
        this.binding = binding;
        this.listView = listView;
        this.itemLayout = itemLayout;
        // The cursor is read back from the superclass after super has stored it, so the column
        // lookups use the same cursor the adapter iterates.
        final Cursor c = this.getCursor();
        this.textColumn = c.getColumnIndexOrThrow(this.binding.labelColumn);
        this.checkColumn = c.getColumnIndexOrThrow(this.binding.isCheckedColumn);
    }

    private Object handle(int code, Object... args) {
        View view = null;
        // The remainder of code modulo a key-derived value selects the branch. A remainder that
        // matches no case returns null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    View itemView = (View) args[0];
                    Context context = (Context) args[1];
                    Cursor cursor = (Cursor) args[2];
                    ((CheckedTextView) itemView.findViewById(android.R.id.text1)).setText(cursor.getString(this.textColumn));
                    // Only a stored value of exactly 1 checks the row; 0 or any other number
                    // leaves it unchecked. The state is set on the list view by cursor position,
                    // so the list, not the recycled row view, keeps the selection.
                    this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkColumn) == 1);
                    break;
                }
            case 3:
                {
                    Context context = (Context) args[0];
                    Cursor cursor = (Cursor) args[1];
                    ViewGroup parent = (ViewGroup) args[2];
                    // attachToRoot is false, so the parent only supplies layout parameters; the
                    // adapter view attaches the returned row itself.
                    view = this.binding.inflater.inflate(this.itemLayout.multiChoiceItemLayout, parent, false);
                    break;
                }
            default:
                return null;
        }
        return view;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        handle(326147, view, context, cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return (View) handle(149646, context, cursor, parent);
    }
}
