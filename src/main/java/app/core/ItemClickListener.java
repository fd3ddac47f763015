/*
 * Forwards list item clicks to an ItemClickHandler. onItemClick boxes its four arguments into an
 * Object array and hands them to a private dispatcher. The dispatcher picks a branch from the
 * remainder of the code modulo a value mixed from KeyState.key(). One branch passes the clicked
 * position to the handler's get and reads its Boolean reply. A static helper turns a null Map into
 * an empty map.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

@KeepMarker4
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemClickHandler handler;

    public ItemClickListener(ItemClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    /**
     * The branch is chosen by the reduced code. The matching branch returns the given Map
     * unchanged, or MapUtilsKt.emptyMapValue() if the Map is null. Any other code yields null.
     */
    public static Object nonNullMap(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Map map = (Map) objArr[0];
                return map == null ? MapUtilsKt.emptyMapValue() : map;
            }
            default:
                return null;
        }
    }

    private Object onItemClicked(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2776: {
                AdapterView adapterView = (AdapterView) objArr[0];
                View view = (View) objArr[1];
                // Of the four boxed arguments, only the position is forwarded to the handler,
                // together with a 0 and a null.
                int position = ((Integer) objArr[2]).intValue();
                ((Long) objArr[3]).longValue();
                ((Boolean) this.handler.get(118984, position, 0, null)).booleanValue();
                return null;
            }
            default:
                return null;
        }
    }

    public Object get(int i, Object... objArr) {
        return onItemClicked(i, objArr);
    }

    @Override
    @KeepMarker4
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The int and the long are boxed because the dispatcher takes a varargs Object array. Its
        // return value is ignored.
        onItemClicked(267529, adapterView, view, Integer.valueOf(i), Long.valueOf(j));
    }
}
