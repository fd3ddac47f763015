/*
 * Holders move between two stores: scrapView appends detached holders to scrap, getViewForPosition
 * reclaims one by position or else uses the pool or adapter, and recycleView and clearScrap feed
 * the pool.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The list view's recycler: hands the layout manager a bound view for an adapter position, taking
 * it from the views scrapped in this layout, from the pool of recycled holders of the item's
 * type, or from the adapter; and takes views back into that pool.
 */
@KeepMarker4
public class ItemRecycler {
    /**
     * Caps each type's pooled list; a holder arriving when five are already kept is not pooled.
     */
    public static final int MAX_SCRAP = 5;

    public final GroupView view;
    public final ArrayList<ViewHolder> scrap = new ArrayList<>();
    /**
     * Keyed by item view type; each list acts as a stack, appended by recycleView and popped from
     * the end.
     */
    public final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();

    public ItemRecycler(GroupView view) {
        this.view = view;
    }

    public View getViewForPosition(int position) {
        ObservableAdapter adapter = view.adapter;
        ViewHolder holder = null;
        // First match wins; the break matters because removing an element shifts the later
        // indices.
        for (int i = 0; i < scrap.size(); i++) {
            ViewHolder candidate = scrap.get(i);
            if (candidate.position == position && (candidate.flags & ViewHolder.FLAG_INVALID) == 0
                    && (candidate.flags & ViewHolder.FLAG_REMOVED) == 0) {
                scrap.remove(i);
                candidate.scrapContainer = null;
                candidate.flags |= ViewHolder.FLAG_RETURNED_FROM_SCRAP;
                holder = candidate;
                break;
            }
        }
        if (holder == null) {
            // The value adapter code 14 gives for this position is the view type and keys the pool
            // lookup.
            int type = (Integer) adapter.invoke(14, position);
            ArrayList<ViewHolder> kept = pool.get(type);
            if (kept != null && !kept.isEmpty()) {
                holder = kept.remove(kept.size() - 1);
                holder.dispatch(27);
            } else {
                holder = (ViewHolder) adapter.invoke(24, view, type);
            }
            holder.itemViewType = type;
        }
        // A scrap hit that is still bound and not flagged for update or invalid is returned
        // without rebinding.
        if ((holder.flags & ViewHolder.FLAG_BOUND) == 0 || (holder.flags & ViewHolder.FLAG_UPDATE) != 0
                || (holder.flags & ViewHolder.FLAG_INVALID) != 0) {
            holder.recyclerView = view;
            holder.position = position;
            if (adapter.dirty) {
                holder.itemId = (Long) adapter.invoke(13, position);
            }
            adapter.invoke(23, holder, position);
            // Example: flags BOUND plus UPDATE become BOUND alone, so the next fetch of this
            // holder skips binding.
            holder.flags = (holder.flags | ViewHolder.FLAG_BOUND)
                    & ~(ViewHolder.FLAG_UPDATE | ViewHolder.FLAG_INVALID | ViewHolder.FLAG_ADAPTER_POSITION_UNKNOWN);
            holder.dispatch(9);
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        MarginParams marginParams;
        // Params that are missing or of another type are replaced by MarginParams, so layoutConfig
        // can tie the view back to its holder.
        if (params == null) {
            marginParams = new MarginParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(marginParams);
        } else if (!(params instanceof MarginParams)) {
            marginParams = new MarginParams(params);
            holder.itemView.setLayoutParams(marginParams);
        } else {
            marginParams = (MarginParams) params;
        }
        marginParams.layoutConfig = holder;
        return holder.itemView;
    }

    public void recycleView(View child) {
        ViewHolder holder = (ViewHolder) GroupView.dispatchStatic(111, child);
        // A holder still in scrap is first taken out through code 18, so it has left scrap before
        // it is pooled.
        if (holder.scrapContainer != null) {
            dispatch(18, holder);
        }
        // Non-recyclable holders leave after that step: they are not pooled, and adapter code 25
        // is not called.
        if ((holder.flags & ViewHolder.FLAG_NOT_RECYCLABLE) != 0) {
            return;
        }
        ArrayList<ViewHolder> kept = pool.get(holder.itemViewType);
        if (kept == null) {
            kept = new ArrayList<>();
            pool.put(holder.itemViewType, kept);
        }
        holder.dispatch(27);
        // At the cap the holder is left out of the pool, yet adapter code 25 still runs for it.
        if (kept.size() < MAX_SCRAP) {
            holder.recyclerView = null;
            kept.add(holder);
        }
        view.adapter.invoke(25, holder);
    }

    public void scrapView(View child) {
        ViewHolder holder = (ViewHolder) GroupView.dispatchStatic(111, child);
        holder.dispatch(30, this, false);
        holder.flags |= ViewHolder.FLAG_TMP_DETACHED;
        scrap.add(holder);
    }

    public void clearScrap() {
        // scrapContainer is cleared first, so recycleView skips code 18 and the list is unchanged
        // during the loop.
        for (int i = scrap.size() - 1; i >= 0; i--) {
            ViewHolder holder = scrap.get(i);
            holder.scrapContainer = null;
            if ((holder.flags & ViewHolder.FLAG_TMP_DETACHED) != 0) {
                view.removeDetachedView(holder.itemView, false);
            }
            recycleView(holder.itemView);
        }
        scrap.clear();
    }

    private Object handle(int code, Object... args) {
        // Only code 18 does work after reduction by the runtime key; every other code returns
        // null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 18: {
                ViewHolder holder = (ViewHolder) args[0];
                scrap.remove(holder);
                holder.scrapContainer = null;
                holder.inChangeScrap = false;
                holder.flags &= ~ViewHolder.FLAG_RETURNED_FROM_SCRAP;
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
