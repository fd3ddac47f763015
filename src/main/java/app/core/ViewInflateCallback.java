/*
 * Callback contract notified when a view has been inflated from a layout resource; it receives the
 * view, the layout id and the optional parent, and it also has a generic dispatch entry.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep2
public interface ViewInflateCallback {
    Object dispatch(int selector, Object... args);

    void onInflateFinished(@Keep2 @NonNull View view, @Keep2 @LayoutRes int resid, @Keep2 @Nullable ViewGroup parent);
}
