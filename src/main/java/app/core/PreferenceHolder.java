/*
 * View holder for a preference row that caches child views by id in a SparseArray. The constructor
 * fills the cache up front for the title, summary and icon ids and two icon frame ids. The lookup
 * branch checks the cache first and calls findViewById only on a miss, storing what it finds. bind
 * and createHolder build an instance from a View.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.RestrictTo;

public class PreferenceHolder extends ItemViewHolder {

    // Child views cached by id.
    @KeepMarker4
    public final SparseArray<View> views = new SparseArray<>(4);

    public boolean selected;
    public boolean pressed;

    public static Object createHolder(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                View view_ = (View) args[0];
                return new PreferenceHolder(view_);
            }
        }
        return null;
    }

    public PreferenceHolder(View view) {
        super(view);
        // A null result is stored too; the lookup treats a stored null as a miss and searches
        // again.
        views.put(android.R.id.title, view.findViewById(android.R.id.title));
        views.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        views.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        int iconFrame = ResourceIds19.iconFrame;
        // If ResourceIds19.iconFrame equals android.R.id.icon_frame, the next put overwrites this
        // entry with the same lookup.
        views.put(iconFrame, view.findViewById(iconFrame));
        views.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
    }

    private Object findCachedView(int i, Object... args) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1: {
                int id = (int) args[0];
                View view = views.get(id);
                // Ids that are not found are not cached, so each later lookup for them searches
                // the item view again.
                if (view == null) {
                    view = itemView.findViewById(id);
                    if (view != null) {
                        views.put(id, view);
                    }
                }
                return view;
            }
        }
        // Unmatched remainders go to the superclass with the reduced key.
        return super.dispatch(key, args);
    }

    @KeepMarker4
    public static PreferenceHolder bind(View view) {
        // bind is createHolder with a fixed key.
        return (PreferenceHolder) createHolder(118950, view);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return findCachedView(i, args);
    }
}
