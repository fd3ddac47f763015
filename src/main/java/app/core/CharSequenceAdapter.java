/*
 * ArrayAdapter over a CharSequence array whose getItemId and hasStableIds both go through
 * handleAdapterCall with fixed ids. The result depends on the remainder of that id modulo a value
 * derived from KeyState.key().
 */
package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

@KeepMarker4
public class CharSequenceAdapter
    extends ArrayAdapter<CharSequence>
{
    public CharSequenceAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    private Object handleAdapterCall(int id, Object... args) {
        // Remainder 2002 uses the position itself as the item id, so position 7 gives 7L.
        // Remainder 2170 reports stable ids, and any other remainder yields null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2002:
                int position = (int) args[0];
                return (long) position;

            case 2170:
                return true;
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return (long) handleAdapterCall(136297, position);
    }

    @Override
    public boolean hasStableIds() {
        return (boolean) handleAdapterCall(124954);
    }

    public Object dispatch(int id, Object... args) {
        return handleAdapterCall(id, args);
    }
}
