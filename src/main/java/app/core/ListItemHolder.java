/*
 * Holds a menu popup, its MenuBuilder and a position, and exposes two op-coded operations. The
 * instance dispatch asks the popup for its ListView, and the static classifyRange counts how many
 * 7-bit groups an int needs.
 */
package app.core;

import android.widget.ListView;

import androidx.annotation.NonNull;

@Keep2
public class ListItemHolder
{
    public final MenuPopup2 source;
    public final MenuBuilder binding;
    public final int position;

    public ListItemHolder(@Keep2 @NonNull MenuPopup2 source, @Keep2 @NonNull MenuBuilder binding, int position)
    {
        this.source = source;
        this.binding = binding;
        this.position = position;
    }

    public static Object classifyRange(int op, Object ... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3: {
                // number of 7-bit groups needed to hold the value
                int value = (Integer)args[0];
                // Each test checks that no bit at or above bit 7, 14, 21 or 28 is set; for
                // example, 300 has bit 8 set, so it fails the first mask, passes -16384 and yields
                // 2. A negative value has the top bit set and falls through to 5.
                return WindowFocusTracker.and(value, -128) == 0 ? 1
                        : WindowFocusTracker.and(value, -16384) == 0 ? 2
                        : BooleanFlag3.and(-2097152, value) == 0 ? 3
                        : BooleanFlag3.and(value, -268435456) == 0 ? 4 : 5;
            }
        }
        return null;
    }

    private ListView findListView(int op, Object ... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                // Whatever the popup's dispatch returns is cast to ListView, and a null result
                // passes through unchanged.
                ListView listView = (ListView)this.source.dispatch(39710);
                return listView;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object ... args) {
        return this.findListView(op, args);
    }
}
