/*
 * Combines code-selected dispatch with a drag-start callback that receives the view and handler.
 */
package app.core;

import android.view.View;

@KeepMarker4
public interface DragListener {
    Object dispatch(int code, Object... args);

    public boolean onDragStart(View view, DragTouchHandler handler);
}
