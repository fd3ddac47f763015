/*
 * Runnable that holds a map entry and a TypedValue3. The handled case of dispatchEntry casts the
 * entry's key to Dispatcher75 and dispatches the stored listener to it with selector 182137. run
 * and dispatch both go through dispatchEntry.
 */
package app.core;

import java.util.Map;

public final class EntryDispatchTask implements Runnable {
    public final Map.Entry entry;
    public final TypedValue3 listener;

    public EntryDispatchTask(Map.Entry entry, TypedValue3 listener) {
        this.entry = entry;
        this.listener = listener;
    }

    private Object dispatchEntry(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                Map.Entry current = this.entry;
                TypedValue3 currentListener = this.listener;
                ((Dispatcher75) current.getKey()).dispatch(182137, currentListener);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchEntry(i, args);
    }

    @Override
    public void run() {
        // run passes the fixed selector 237230 and discards the result, so a run only has an
        // effect if that selector reaches the handled case.
        dispatchEntry(237230);
    }
}
