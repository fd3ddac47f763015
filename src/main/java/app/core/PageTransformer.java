/*
 * Contract for objects that adjust a paging View by its position, plus a numbered-operation
 * dispatch entry.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

@KeepMarker4
public interface PageTransformer {
    @KeepMarker4
    public void transformPage(@KeepMarker4 @NonNull View page, float position);

    public Object dispatch(int op, Object ... args);
}
