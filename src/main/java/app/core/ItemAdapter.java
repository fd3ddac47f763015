/*
 * Adapts the child views of ListModel's container to a BaseAdapter. A count and the items are read
 * straight from those children, and an item id is simply its position. The overridden adapter
 * methods and invoke all route through adapterOp, which picks a case by reducing the key modulo a
 * value derived from KeyState.key(). The static scan helper finds the first char that matches a
 * predicate, or sums selector results over an int array.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * {@link BaseAdapter} over the children of a {@link ListModel}'s container.
 */
@KeepMarker4
public class ItemAdapter extends BaseAdapter {

    public final ListModel model;

    public ItemAdapter(final ListModel model) {
        this.model = model;
    }

    /**
     * Both cases use carry loops that add one to index. For example, 5 becomes 5 ^ 1 = 4 with
     * carry 2, then 4 ^ 2 = 6 with carry 0.
     */
    public static Object scan(int key, Object... args) {
        Object o;
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                CharSequence sequence = (CharSequence) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];
                int index = 0;
                // For an empty sequence, or one where no char matches, the result is null.
                // Otherwise it is the first matching char, boxed.
                while (index < sequence.length()) {
                    char c = sequence.charAt(index);
                    if ((Boolean) predicate.invoke(223844, c)) {
                        o = c;
                        return o;
                    }
                    // index + 1 without the '+' operator
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                o = null;
                break;
            }
            case 3: {
                // A null values array throws a NullPointerException when its length is read.
                int[] values = (int[]) args[0];
                Dispatchable16 selector = (Dispatchable16) args[1];
                int length = values.length;
                double total = 0.0;
                int index = 0;
                while (index < length) {
                    // Each element is boxed, passed to the selector, and the result is widened to
                    // double, so the selector may return any Number.
                    total += ((Number) selector.invoke(143267, BitFlags4.box(values[index]))).doubleValue();
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // For an empty array the total is 0.0.
                o = total;
                break;
            }
            default:
                return null;
        }
        return o;
    }

    private Object adapterOp(int key, Object... args) {
        Object o;
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1932:
                // The count reflects the views currently in the container, not a separate data
                // list.
                o = model.container.getChildCount();
                break;
            case 2000: {
                int position = (Integer) args[0];
                // Every child must be an ItemView, otherwise the cast throws.
                o = ((ItemView) model.container.getChildAt(position)).item;
                break;
            }
            case 2002:
                // The id equals the position, so ids are not stable when items move.
                o = (long) ((Integer) args[0]).intValue();
                break;
            case 2107: {
                int position = (Integer) args[0];
                o = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                // With no view to recycle, the model builds a new ItemView for the item.
                if (o == null) {
                    o = (ItemView) model.invoke(3, (Dispatcher120) getItem(position), true);
                    break;
                }
                // A recycled view is rebound to the item at this position and then asked to
                // refresh.
                ItemView itemView = (ItemView) o;
                itemView.item = (Dispatcher120) getItem(position);
                itemView.invoke(107437);
                break;
            }
            default:
                return null;
        }
        return o;
    }

    public Object invoke(int key, Object... args) {
        return adapterOp(key, args);
    }

    @Override
    public int getCount() {
        // The result is unboxed as Integer. If the key resolves to a case that returns null, this
        // throws a NullPointerException.
        return (Integer) adapterOp(24954);
    }

    @Override
    public Object getItem(final int position) {
        return (Object) adapterOp(366515, position);
    }

    @Override
    public long getItemId(final int position) {
        return (Long) adapterOp(174667, position);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return (View) adapterOp(270697, position, convertView, parent);
    }
}
