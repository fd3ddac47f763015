/*
 * Keeps one anchor, the adapter position of the first child and its offset from the content start,
 * and rebuilds the children from it on every layout pass. A scroll first adds children on the side
 * being revealed. It then shifts all children by the distance it can take, recycles those wholly
 * outside, and reads a new anchor from the first child. Every size includes the child's margins,
 * and the item count and a child's position are read through dispatch.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The list view's linear layout manager: the items one after another, down the list (orientation
 * 1) or across it (0), from the first visible position; scrolling moves the children, adds the
 * items that come into view and recycles those that leave it.
 */
@KeepMarker4
public class ListLayout extends ThrowableSource {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;
    public final boolean reverseLayout;
    /**
     * Anchor kept across layout passes: scrollBy and scrollToPosition set it, and onLayoutChildren
     * reads it.
     */
    public int firstPosition;
    public int firstOffset;

    public ListLayout(Context context) {
        this(context, VERTICAL, false);
    }

    public ListLayout(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public MarginParams generateDefaultLayoutParams() {
        return new MarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Content start and end inside the padding, on the scrolling axis only.
     */
    private int start() {
        return orientation == VERTICAL ? view.getPaddingTop() : view.getPaddingLeft();
    }

    private int end() {
        return orientation == VERTICAL ? height - view.getPaddingBottom() : width - view.getPaddingRight();
    }

    private int startOf(View child) {
        MarginParams params = (MarginParams) child.getLayoutParams();
        return orientation == VERTICAL ? child.getTop() - params.topMargin : child.getLeft() - params.leftMargin;
    }

    private int endOf(View child) {
        MarginParams params = (MarginParams) child.getLayoutParams();
        return orientation == VERTICAL ? child.getBottom() + params.bottomMargin : child.getRight() + params.rightMargin;
    }

    private int sizeOf(View child) {
        MarginParams params = (MarginParams) child.getLayoutParams();
        return orientation == VERTICAL
                ? child.getMeasuredHeight() + params.topMargin + params.bottomMargin
                : child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    /**
     * Index -1 appends the child and 0 prepends it. With before set the child ends at offset,
     * otherwise it starts there. Across the axis it sits at the leading padding with its measured
     * size plus margins.
     */
    private View place(ItemRecycler recycler, int position, int index, int offset, boolean before) {
        View child = recycler.getViewForPosition(position);
        addView(child, index);
        measureChildWithMargins(child, 0, 0);
        int size = sizeOf(child);
        int from = before ? offset - size : offset;
        if (orientation == VERTICAL) {
            int left = view.getPaddingLeft();
            layoutDecoratedWithMargins(child, left, from, left + child.getMeasuredWidth()
                    + ((MarginParams) child.getLayoutParams()).leftMargin
                    + ((MarginParams) child.getLayoutParams()).rightMargin, from + size);
        } else {
            int top = view.getPaddingTop();
            layoutDecoratedWithMargins(child, from, top, from + size, top + child.getMeasuredHeight()
                    + ((MarginParams) child.getLayoutParams()).topMargin
                    + ((MarginParams) child.getLayoutParams()).bottomMargin);
        }
        return child;
    }

    @Override
    public void onLayoutChildren(ItemRecycler recycler, ValueBag state) {
        // Every child goes to scrap first, so the pass rebuilds them from the anchor.
        detachAndScrapAttachedViews(recycler);
        int itemCount = (Integer) dispatch(45);
        if (itemCount == 0) {
            firstPosition = 0;
            firstOffset = 0;
            return;
        }
        // If items were removed and the anchor now lies past the end, it is pulled back to the
        // last item.
        if (firstPosition >= itemCount) {
            firstPosition = itemCount - 1;
            firstOffset = 0;
        }
        int offset = start() + firstOffset;
        // Fills until the content end is reached or the items run out.
        for (int position = firstPosition; position < itemCount && offset < end(); position++) {
            offset = endOf(place(recycler, position, -1, offset, false));
        }
        int gap = end() - offset;
        // If the items stop short of the end, scrolling backward fills the gap: with end 1000 and
        // the last item ending at 700, scrollBy(-300) adds earlier items and shifts them toward
        // the end by at most 300, less when the first item reaches the start.
        if (gap > 0) {
            scrollBy(-gap, recycler);
        }
    }

    private int scrollBy(int delta, ItemRecycler recycler) {
        int itemCount = (Integer) dispatch(45);
        if (view.getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int consumed;
        if (delta > 0) {
            View last = view.getChildAt(view.getChildCount() - 1);
            int lastPosition = (Integer) dispatch(56, last);
            // Adds items at the end while the last one, once shifted, would still end before the
            // content end.
            while (endOf(last) - delta < end() && lastPosition + 1 < itemCount) {
                lastPosition++;
                last = place(recycler, lastPosition, -1, endOf(last), false);
            }
            // The scroll stops at the last item: delta 50 with the last child 20 past the end
            // consumes 20, and a last child ending inside consumes 0.
            consumed = Math.min(delta, Math.max(0, endOf(last) - end()));
        } else {
            View first = view.getChildAt(0);
            int position = (Integer) dispatch(56, first);
            while (startOf(first) - delta > start() && position > 0) {
                position--;
                first = place(recycler, position, 0, startOf(first), true);
            }
            // Mirror of the forward case; consumed is zero or negative.
            consumed = Math.max(delta, Math.min(0, startOf(first) - start()));
        }
        for (int i = 0, count = view.getChildCount(); i < count; i++) {
            View child = view.getChildAt(i);
            if (orientation == VERTICAL) {
                child.offsetTopAndBottom(-consumed);
            } else {
                child.offsetLeftAndRight(-consumed);
            }
        }
        // Walked from the last child down, so removing one does not shift the indices still to
        // visit.
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            // A child whose edge exactly touches the content edge counts as outside and is
            // recycled.
            if (endOf(child) <= start() || startOf(child) >= end()) {
                dispatch(93, child, recycler);
            }
        }
        if (view.getChildCount() > 0) {
            View first = view.getChildAt(0);
            firstPosition = (Integer) dispatch(56, first);
            firstOffset = startOf(first) - start();
        }
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, ItemRecycler recycler, ValueBag state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, ItemRecycler recycler, ValueBag state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        // Only clamped below here; a position past the end is clamped on the next layout pass.
        firstPosition = Math.max(0, position);
        firstOffset = 0;
        // Before the list is attached there is nothing to lay out again; the anchor waits for the
        // first pass.
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public int computeVerticalScrollOffset(ValueBag state) {
        // Scroll bar values count items, not pixels: offset is the first position, extent the
        // child count, range the item count.
        return orientation == VERTICAL ? firstPosition : 0;
    }

    @Override
    public int computeVerticalScrollExtent(ValueBag state) {
        return orientation == VERTICAL ? view.getChildCount() : 0;
    }

    @Override
    public int computeVerticalScrollRange(ValueBag state) {
        return orientation == VERTICAL ? (Integer) dispatch(45) : 0;
    }

    @Override
    public int computeHorizontalScrollOffset(ValueBag state) {
        return orientation == HORIZONTAL ? firstPosition : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(ValueBag state) {
        return orientation == HORIZONTAL ? view.getChildCount() : 0;
    }

    @Override
    public int computeHorizontalScrollRange(ValueBag state) {
        return orientation == HORIZONTAL ? (Integer) dispatch(45) : 0;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Codes 10 and 11 answer whether the layout is horizontal or vertical; the rest go to the
        // base class.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                return orientation == HORIZONTAL;
            case 11:
                return orientation == VERTICAL;
            default:
                return super.dispatch(code, args);
        }
    }
}
