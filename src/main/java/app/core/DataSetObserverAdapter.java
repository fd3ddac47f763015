/*
 * Adapts Android's DataSetObserver callbacks to a Notifier: onChanged and onInvalidated each call
 * handle with a selector, and the case picked forwards an argument-free invoke to the owner. The
 * static notifyAdapterItems writes both halves of a KeyValuePair2 into an adapter through
 * FieldWriter.
 */
package app.core;

import android.database.DataSetObserver;

@KeepMarker4
public class DataSetObserverAdapter extends DataSetObserver {
    public final Notifier owner;

    public DataSetObserverAdapter(Notifier notifier) {
        super();
        owner = notifier;
    }

    public static Object notifyAdapterItems(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Expects args[0] adapter, args[1] pair, args[2] and args[3] values; the pair's
                // second is written with tag 1 and args[2], its first with tag 2 and args[3].
                FieldWriter.write(92103, (ExtendedDispatchableRecyclerAdapter) args[0], ((KeyValuePair2) args[1]).second, 1, args[2]);
                FieldWriter.write(92103, (ExtendedDispatchableRecyclerAdapter) args[0], ((KeyValuePair2) args[1]).first, 2, args[3]);
                return null;
            default:
                return null;
        }
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                this.owner.invoke(230228, new Object[0]);
                return null;
            case 4:
                this.owner.invoke(111281, new Object[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onInvalidated() {
        handle(172669, new Object[0]);
    }

    @Override
    public void onChanged() {
        handle(69069, new Object[0]);
    }
}
