/*
 * Runnable that clears a list view's stored refresher and then asks the view to refresh its
 * drawable state. It also offers a static check on a collection's size and type.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

@Keep2
public class DrawableStateRefresher implements Runnable {
    public final SelectorListView view;

    public DrawableStateRefresher(SelectorListView view) {
        super();
        this.view = view;
    }

    public static Object isLargeArrayList(int opcode, Object... args) {
        Object result = null;
        // The case is the opcode's remainder modulo a divisor mixed with KeyState.key(), so
        // opcodes only reach case 2 under the matching key.
        int encoded = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (encoded) {
            case 2: {
                Collection<?> collection = (Collection<?>) args[0];
                // True only for an ArrayList with three or more elements; a LinkedList of any
                // size, or a two-element ArrayList, gives false.
                return collection.size() > 2 && (collection instanceof ArrayList);
            }
            default:
                return result;
        }
    }

    @Override
    public void run() {
        refreshState(348503);
    }

    private Object refreshState(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                SelectorListView selectorListView = this.view;
                // The field is cleared before drawableStateChanged runs, so the view no longer
                // refers to this runnable during that call.
                selectorListView.stateRefresher = null;
                selectorListView.drawableStateChanged();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return refreshState(i, args);
    }
}
