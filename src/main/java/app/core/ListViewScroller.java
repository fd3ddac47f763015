/*
 * Tells the edge auto-scroller it extends whether a list view can still scroll vertically, and
 * scrolls it by pixels. Code 2 compares the window of visible positions with the adapter count,
 * and at either end also checks whether the edge child sits fully inside the view. Other codes go
 * to the superclass.
 */
package app.core;

import android.view.View;
import android.widget.ListView;

/**
 * The edge auto-scroller of a list: scrolls the list by its items while a pointer is held near
 * its top or bottom edge. Entries: 1 can scroll across (never), 2 can scroll up or down, 5 scroll by.
 */
@KeepMarker4
public class ListViewScroller extends EdgeAutoScroller {
    public final ListView target;

    public ListViewScroller(ListView target) {
        super(target);
        this.target = target;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return false;
            case 2: {
                int direction = (Integer) args[0];
                int itemCount = target.getCount();
                // An empty adapter reports no scroll at once, before any child is read.
                if (itemCount == 0) {
                    return false;
                }
                int childCount = target.getChildCount();
                int firstPosition = target.getFirstVisiblePosition();
                // This is one past the last visible position. With 20 items, first visible 15 and
                // 5 children it is 20, so the list is at its end and only a clipped last child
                // lets it scroll down.
                int lastPosition = firstPosition + childCount;
                if (direction > 0) {
                    if (lastPosition >= itemCount) {
                        View lastView = target.getChildAt(childCount - 1);
                        if (lastView.getBottom() <= target.getHeight()) {
                            return false;
                        }
                    }
                } else if (direction < 0) {
                    if (firstPosition <= 0) {
                        View firstView = target.getChildAt(0);
                        if (firstView.getTop() >= 0) {
                            return false;
                        }
                    }
                } else {
                    // A zero direction is neither up nor down, so it reports no scroll.
                    return false;
                }
                return true;
            }
            case 5:
                // args[1] is the distance in pixels; args[0] is not read here.
                target.scrollListBy((Integer) args[1]);
                return null;
            default:
                return super.dispatch(op, args);
        }
    }
}
