package app.core;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The list view's adapter ({@link GroupView}): how many items there are, a view holder made for an
 * item's type, an item bound to a holder. A subclass answers through the named methods
 * (getItemCount, onCreateViewHolder, onBindViewHolder) or through the coded entries of
 * {@link #invoke}, which fall back to the named ones. Its observers (the {@link BaseHandler}s of
 * the list views that show it) hear of each change.
 */
@KeepMarker4
public abstract class ObservableAdapter<VH extends ViewHolder> {
    public final Observers observers = new Observers();
    /** Whether the items have stable ids (set before any observer registers). */
    public boolean dirty;

    public int getItemCount() {
        return 0;
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindViewHolder(VH holder, int position) {
    }

    public void notifyDataSetChanged() {
        observers.dispatch(2);
    }

    public void registerAdapterDataObserver(BaseHandler observer) {
        observers.items.add(observer);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 12:
                return getItemCount();
            case 13:
                return -1L;
            case 14:
                return 0;
            case 23:
                onBindViewHolder((VH) args[0], (Integer) args[1]);
                return null;
            case 24:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 25:
                return null;
            case 27:
                observers.items.remove((BaseHandler) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /** The adapter's observers; each notification goes to every one of them, the last first. */
    @KeepMarker4
    public static class Observers {
        public final ArrayList<BaseHandler> items = new ArrayList<>();

        public Object dispatch(int code, Object... args) {
            int op = code % (0x4f9f5f50 ^ KeyState.key());
            switch (op) {
                case 1:
                    return !items.isEmpty();
                case 2:
                    for (int i = items.size() - 1; i >= 0; i--) {
                        items.get(i).invoke(1);
                    }
                    return null;
                case 5:
                    for (int i = items.size() - 1; i >= 0; i--) {
                        items.get(i).invoke(3, args[0], args[1], args[2]);
                    }
                    return null;
                default:
                    return null;
            }
        }
    }
}
