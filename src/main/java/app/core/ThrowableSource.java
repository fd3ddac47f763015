/*
 * setRecyclerView must be called first, because the bound view and the size it records feed every
 * later call. addView and detachAndScrapAttachedViews move children between that view and an
 * ItemRecycler through GroupView's coded static entries, and they update ViewHolder flags.
 * measureChildWithMargins and layoutDecoratedWithMargins size and place a child inside its
 * margins. dispatch answers coded queries about children, item counts and accessibility from the
 * view and its adapter.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * The list view's layout manager ({@link GroupView}): it places the children, from the views its
 * recycler hands it, and scrolls them. This base places nothing and scrolls in no direction; a
 * layout subclasses it. Callers reach it through the coded entries of {@link #dispatch}.
 */
@KeepMarker4
public abstract class ThrowableSource {
    public GroupView view;
    /**
     * Size of the view when it was bound, or 0 for a null view; in this class only setRecyclerView
     * writes it, so later resizes aren't seen here.
     */
    public int width;
    public int height;

    public void setRecyclerView(GroupView view) {
        this.view = view;
        if (view == null) {
            width = 0;
            height = 0;
        } else {
            width = view.getWidth();
            height = view.getHeight();
        }
    }

    public abstract MarginParams generateDefaultLayoutParams();

    public void onLayoutChildren(ItemRecycler recycler, ValueBag state) {
    }

    public int scrollHorizontallyBy(int dx, ItemRecycler recycler, ValueBag state) {
        return 0;
    }

    public int scrollVerticallyBy(int dy, ItemRecycler recycler, ValueBag state) {
        return 0;
    }

    public void scrollToPosition(int position) {
    }

    public int computeHorizontalScrollOffset(ValueBag state) {
        return 0;
    }

    public int computeHorizontalScrollExtent(ValueBag state) {
        return 0;
    }

    public int computeHorizontalScrollRange(ValueBag state) {
        return 0;
    }

    public int computeVerticalScrollOffset(ValueBag state) {
        return 0;
    }

    public int computeVerticalScrollExtent(ValueBag state) {
        return 0;
    }

    public int computeVerticalScrollRange(ValueBag state) {
        return 0;
    }

    public void addView(View child) {
        addView(child, -1);
    }

    /**
     * An index of -1 appends at the end. The ViewHolder comes from GroupView entry 111, and
     * FLAG_RETURNED_FROM_SCRAP is cleared on every path.
     */
    public void addView(View child, int index) {
        ViewHolder holder = (ViewHolder) GroupView.dispatchStatic(111, child);
        if (index == -1) {
            index = view.getChildCount();
        }
        // A temporarily detached holder gets its entry 11 and goes back through GroupView entry
        // 97, with its index and current layout params, instead of through addView.
        if ((holder.flags & ViewHolder.FLAG_TMP_DETACHED) != 0) {
            holder.dispatch(11);
            GroupView.dispatchStatic(97, view, child, index, child.getLayoutParams());
        } else if (child.getParent() == view) {
            int current = view.indexOfChild(child);
            if (current != index) {
                GroupView.dispatchStatic(98, view, current);
                GroupView.dispatchStatic(97, view, child, Math.min(index, view.getChildCount()), child.getLayoutParams());
            }
        } else {
            view.addView(child, index);
        }
        holder.flags &= ~ViewHolder.FLAG_RETURNED_FROM_SCRAP;
    }

    public void detachAndScrapAttachedViews(ItemRecycler recycler) {
        // Walks from the last child to the first, reading child i before entry 98 runs on that
        // index, then gives the child to the recycler's scrap.
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            GroupView.dispatchStatic(98, view, i);
            recycler.scrapView(child);
        }
    }

    /**
     * Children must carry MarginParams. The parent spec is EXACTLY the recorded width or height,
     * less padding, margins and used space; for example, width 1080, padding 16+16, margins 8+8
     * and widthUsed 0 give a MATCH_PARENT child exactly 1032.
     */
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        MarginParams params = (MarginParams) child.getLayoutParams();
        int widthSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                view.getPaddingLeft() + view.getPaddingRight() + params.leftMargin + params.rightMargin + widthUsed,
                params.width);
        int heightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
                view.getPaddingTop() + view.getPaddingBottom() + params.topMargin + params.bottomMargin + heightUsed,
                params.height);
        child.measure(widthSpec, heightSpec);
    }

    /**
     * The given box includes the margins, and the child is laid out inset by them; for example,
     * left 0 and right 200 with 8-pixel side margins spans 8 to 192.
     */
    public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
        MarginParams params = (MarginParams) child.getLayoutParams();
        child.layout(left + params.leftMargin, top + params.topMargin,
                right - params.rightMargin, bottom - params.bottomMargin);
    }

    private Object handle(int code, Object... args) {
        // The code is reduced modulo 0x4f9f5f50 xor KeyState.key(); unmatched remainders return
        // null, and 10, 11 and 88 answer false in this base.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                return false;
            case 11:
                return false;
            case 34: {
                int index = (Integer) args[0];
                return view == null ? null : view.getChildAt(index);
            }
            case 35:
                return view == null ? 0 : view.getChildCount();
            // Returns 1 unless dispatch(10) answers true and a view with an adapter is bound, in
            // which case it returns the adapter's entry 12; case 57 does the same with
            // dispatch(11).
            case 37: {
                ValueBag state = (ValueBag) args[1];
                return (Boolean) dispatch(10) && view != null && view.adapter != null
                        ? (Integer) view.adapter.invoke(12) : 1;
            }
            // Unlike cases 37 and 57, this case returns 0 when there is no view or no adapter.
            case 45: {
                ObservableAdapter adapter = view == null ? null : view.adapter;
                return adapter == null ? 0 : (Integer) adapter.invoke(12);
            }
            case 56:
                return ((ViewHolder) GroupView.dispatchStatic(111, (View) args[0])).dispatch(15);
            case 57: {
                ValueBag state = (ValueBag) args[1];
                return (Boolean) dispatch(11) && view != null && view.adapter != null
                        ? (Integer) view.adapter.invoke(12) : 1;
            }
            // Marks the event scrollable when the view can scroll either way on either axis, and
            // sets its item count from adapter entry 12 when there is an adapter; a null view or
            // event leaves it untouched.
            case 74: {
                AccessibilityEvent event = (AccessibilityEvent) args[0];
                if (view == null || event == null) {
                    return null;
                }
                event.setScrollable(view.canScrollVertically(1) || view.canScrollVertically(-1)
                        || view.canScrollHorizontally(-1) || view.canScrollHorizontally(1));
                if (view.adapter != null) {
                    event.setItemCount((Integer) view.adapter.invoke(12));
                }
                return null;
            }
            case 88:
                return false;
            case 93: {
                View child = (View) args[0];
                ItemRecycler recycler = (ItemRecycler) args[1];
                view.removeView(child);
                recycler.recycleView(child);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry for the coded queries; handle is private, so a subclass changes codes by
     * overriding dispatch, which cases 37 and 57 also call.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
