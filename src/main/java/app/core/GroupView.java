/*
 * Lays out adapter items through a pluggable layout manager, turns touch drags and flings into
 * scroll steps, and holds back layout requests while a scroll or layout pass is running. Instance
 * and static operations go through dispatch and dispatchStatic, which reduce the code and switch
 * on the remainder; setAdapter and setLayoutManager are thin wrappers over that switch.
 * DataObserver marks the data dirty and asks for layout, then dispatchLayout hands the children to
 * the layout manager for rebinding. Flinger posts itself each animation frame and feeds its deltas
 * into the same scroll entry that touch moves use, and scroll state changes reach the listeners
 * newest first.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The list view: an adapter's items ({@link ObservableAdapter}) laid out by a layout manager
 * ({@link ThrowableSource}) in views its recycler ({@link ItemRecycler}) keeps, each child's
 * {@link ViewHolder} held in its {@link MarginParams}. Callers reach it through coded entries:
 * each code, modulo the dispatch divisor, names the operation.
 */
@KeepMarker4
public class GroupView extends ViewGroup {
    /**
     * Returned by the position lookups when a holder has no usable position.
     */
    public static final int NO_POSITION = -1;
    /**
     * The three values scrollState takes; setScrollState stops the flinger on any change to a
     * value other than SETTLING.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public ObservableAdapter adapter;
    public ThrowableSource layoutManager;
    public final ItemRecycler recycler = new ItemRecycler(this);
    /**
     * Shared with the layout manager on every call: length takes the adapter's item count, mode is
     * 2 during a layout pass and 1 after it, and locked is set by data changes and cleared when a
     * pass ends.
     */
    public final ValueBag state = new ValueBag();
    public final DataObserver observer = new DataObserver(this);
    public final ArrayList<UpdateHandler> scrollListeners = new ArrayList<>();
    public AccessibilityHelper accessibilityDelegate;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public boolean attached;
    /**
     * Becomes true at the end of a full dispatchLayout; onAttachedToWindow drops it again if a
     * layout is still pending.
     */
    public boolean layoutReady;
    public boolean layoutSuppressed;
    /**
     * Records a requestLayout that was held back; code 90 decides whether that deferred layout
     * runs or is dropped.
     */
    public boolean layoutDeferred;
    public boolean dataChanged;
    /**
     * Nesting depth raised by code 89 and lowered by code 90; while it is above zero,
     * requestLayout only sets layoutDeferred.
     */
    public int interceptRequestLayoutDepth;
    public int scrollState = SCROLL_STATE_IDLE;
    public final Flinger flinger = new Flinger(this);
    public VelocityTracker velocityTracker;
    /**
     * Touch coordinates rounded to whole pixels: the initial pair is used for the slop test and
     * the last pair for each move's delta.
     */
    public int lastTouchX;
    public int lastTouchY;
    public int initialTouchX;
    public int initialTouchY;

    public GroupView(Context context) {
        this(context, null);
    }

    public GroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the scaled touch slop and the fling velocity bounds once, for use by trackTouch;
     * setWillNotDraw(false) lets this group draw itself.
     */
    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
        setClipToPadding(true);
        setFocusableInTouchMode(true);
    }

    public void setAdapter(ObservableAdapter adapter) {
        // Hands the swap to the dispatch entry with code 69; the matching case in handle does the
        // work.
        dispatch(69, adapter);
    }

    public void setLayoutManager(ThrowableSource layoutManager) {
        dispatch(77, layoutManager);
    }

    /**
     * Holds the operations that receive the GroupView or holder as an argument instead of using
     * this. The code is taken modulo 0x4f9f5f50 xor KeyState.key() and only the remainder is
     * matched; an unmatched remainder gives null.
     */
    private static Object handleStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Uses the protected ViewGroup attach and detach calls, which are reachable from this
            // static method only because it sits inside the class.
            case 97: {
                GroupView group = (GroupView) args[0];
                group.attachViewToParent((View) args[1], (Integer) args[2], (ViewGroup.LayoutParams) args[3]);
                return null;
            }
            case 98: {
                GroupView group = (GroupView) args[0];
                group.detachViewFromParent((Integer) args[1]);
                return null;
            }
            // Keeps the holder's weak owner only if its item view is the owner or one of the
            // owner's ancestors; otherwise it clears the owner. The same happens when the owner
            // has already been collected, since the walk then starts at null.
            case 102: {
                ViewHolder holder = (ViewHolder) args[0];
                WeakReference<GroupView> owner = holder.owner;
                if (owner != null) {
                    Object item = owner.get();
                    while (item != null) {
                        if (item == holder.itemView) {
                            return null;
                        }
                        ViewParent parent = ((View) item).getParent();
                        item = parent instanceof View ? parent : null;
                    }
                    holder.owner = null;
                }
                return null;
            }
            // Reads the holder out of the child's MarginParams. A null view gives null, and params
            // of another type would fail the cast, which is why checkLayoutParams accepts only
            // MarginParams.
            case 111: {
                View view = (View) args[0];
                if (view == null) {
                    return null;
                }
                return ((MarginParams) view.getLayoutParams()).layoutConfig;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return handleStatic(code, args);
    }

    /**
     * Instance operations, reduced by the same modulo before matching; an unmatched remainder
     * gives null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Listeners go in a plain list, so the same listener can be added twice and is then
            // called twice.
            case 3:
                scrollListeners.add((UpdateHandler) args[0]);
                return null;
            // Runs a layout only when one has already completed and the data has since changed.
            case 8:
                if (layoutReady && dataChanged) {
                    dispatchLayout();
                }
                return null;
            case 10: {
                View child = (View) args[0];
                onChildDetachedFromWindow(child);
                return null;
            }
            // Builds a description that begins with a space so it can be appended to another
            // object in the exception messages below.
            case 17:
                return " " + super.toString() + ", " + adapter + ", " + layoutManager + ", " + getContext();
            // Returns the first attached holder at the given position, skipping removed holders.
            // When checkNewPosition is true it compares holder.position; otherwise it compares
            // what the holder's operation 15 reports.
            case 25: {
                int position = (Integer) args[0];
                boolean checkNewPosition = (Boolean) args[1];
                ViewHolder found = null;
                for (int i = 0, count = getChildCount(); i < count; i++) {
                    ViewHolder holder = (ViewHolder) dispatchStatic(111, getChildAt(i));
                    if (holder == null || (holder.flags & ViewHolder.FLAG_REMOVED) != 0) {
                        continue;
                    }
                    int holderPosition = checkNewPosition ? holder.position : (Integer) holder.dispatch(15);
                    if (holderPosition == position) {
                        found = holder;
                        break;
                    }
                }
                return found;
            }
            // A position is reported only for bound holders that are not invalid, removed or in an
            // unknown position; every other holder gives NO_POSITION.
            case 27: {
                ViewHolder holder = (ViewHolder) args[0];
                if ((holder.flags & (ViewHolder.FLAG_INVALID | ViewHolder.FLAG_REMOVED
                        | ViewHolder.FLAG_ADAPTER_POSITION_UNKNOWN)) != 0
                        || (holder.flags & ViewHolder.FLAG_BOUND) == 0) {
                    return NO_POSITION;
                }
                return holder.position;
            }
            case 29: {
                ViewHolder holder = (ViewHolder) dispatchStatic(111, (View) args[0]);
                return holder == null ? NO_POSITION : (Integer) holder.dispatch(12);
            }
            // Throws when the child belongs to another parent; a child with no parent, or with
            // this view as parent, gets its holder back.
            case 32: {
                View child = (View) args[0];
                ViewParent parent = child.getParent();
                if (parent != null && parent != this) {
                    throw new IllegalArgumentException(child + (String) dispatch(17));
                }
                return dispatchStatic(111, child);
            }
            case 37:
                return layoutManager;
            case 43:
                return !layoutReady || dataChanged;
            // Marks a removed range. For example, start 3 and count 2 give end 5: a holder at 7 is
            // shifted by -2, and a holder at 4 is flagged removed, shifted, and then has its
            // position overwritten to 2. Holders at 0 to 2 and ignored holders stay as they are.
            // Layout is requested even if nothing moved.
            case 53: {
                int start = (Integer) args[0];
                int count = (Integer) args[1];
                boolean applyToPreLayout = (Boolean) args[2];
                int end = start + count;
                for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
                    ViewHolder holder = (ViewHolder) dispatchStatic(111, getChildAt(i));
                    if (holder == null || (holder.flags & ViewHolder.FLAG_SHOULD_IGNORE) != 0) {
                        continue;
                    }
                    if (holder.position >= end) {
                        holder.dispatch(26, -count, applyToPreLayout);
                        state.locked = true;
                    } else if (holder.position >= start) {
                        holder.dispatch(7, ViewHolder.FLAG_REMOVED);
                        holder.dispatch(26, -count, applyToPreLayout);
                        holder.position = start - 1;
                        state.locked = true;
                    }
                }
                requestLayout();
                return null;
            }
            case 64:
                // Removes only the first occurrence of the listener.
                scrollListeners.remove((UpdateHandler) args[0]);
                return null;
            // The one scroll path, used by touch, scrollBy and Flinger. The 89/90 bracket holds
            // back layout requests the manager makes while scrolling, and closing it with false
            // drops them. When given, consumed receives the amounts actually moved, which Flinger
            // uses to detect an edge.
            case 66: {
                int dx = (Integer) args[0];
                int dy = (Integer) args[1];
                int[] consumed = (int[]) args[2];
                int consumedX = 0;
                int consumedY = 0;
                dispatch(89);
                if (dx != 0) {
                    consumedX = layoutManager.scrollHorizontallyBy(dx, recycler, state);
                }
                if (dy != 0) {
                    consumedY = layoutManager.scrollVerticallyBy(dy, recycler, state);
                }
                dispatch(90, false);
                if (consumed != null) {
                    consumed[0] = consumedX;
                    consumed[1] = consumedY;
                }
                // Listeners and invalidation happen only when at least one axis moved.
                if (consumedX != 0 || consumedY != 0) {
                    for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                        scrollListeners.get(i).dispatch(2, this, consumedX, consumedY);
                    }
                    invalidate();
                }
                return null;
            }
            // While layout is suppressed nothing happens. Otherwise any running fling is stopped
            // first so it cannot carry on from the new position.
            case 67: {
                if (layoutSuppressed) {
                    return null;
                }
                flinger.stop();
                if (layoutManager == null) {
                    return null;
                }
                layoutManager.scrollToPosition((Integer) args[0]);
                awakenScrollBars();
                return null;
            }
            case 68: {
                accessibilityDelegate = (AccessibilityHelper) args[0];
                ViewReflect.dispatch(103, this, accessibilityDelegate);
                return null;
            }
            // The old adapter gets the observer through operation 27 before the swap. The old
            // manager's views are scrapped and the scrap and pool are emptied, so views bound by
            // the old adapter are not handed to the new one.
            case 69: {
                ObservableAdapter next = (ObservableAdapter) args[0];
                if (adapter != null) {
                    adapter.invoke(27, observer);
                }
                if (layoutManager != null) {
                    layoutManager.detachAndScrapAttachedViews(recycler);
                    recycler.clearScrap();
                }
                recycler.pool.clear();
                adapter = next;
                if (next != null) {
                    next.registerAdapterDataObserver(observer);
                }
                // Marks the data dirty and locks the state so the next pass rebinds everything
                // against the new adapter.
                state.locked = true;
                dataChanged = true;
                requestLayout();
                return null;
            }
            // During a layout pass (mode 2) the value is parked in the holder and false tells the
            // caller it was not applied yet; otherwise it is set on the view at once and true is
            // returned.
            case 71: {
                ViewHolder holder = (ViewHolder) args[0];
                int importantForAccessibility = (Integer) args[1];
                if (state.mode == 2) {
                    holder.pendingAccessibilityState = importantForAccessibility;
                    return false;
                }
                holder.itemView.setImportantForAccessibility(importantForAccessibility);
                return true;
            }
            // Setting the current manager again is a no-op. Otherwise the fling stops and the old
            // manager's views are scrapped and removed before it is unlinked with
            // setRecyclerView(null).
            case 77: {
                ThrowableSource next = (ThrowableSource) args[0];
                if (next == layoutManager) {
                    return null;
                }
                flinger.stop();
                if (layoutManager != null) {
                    layoutManager.detachAndScrapAttachedViews(recycler);
                    recycler.clearScrap();
                    removeAllViews();
                    layoutManager.setRecyclerView(null);
                }
                layoutManager = next;
                if (next != null) {
                    // A manager that already has a view is rejected, so one manager is linked to
                    // only one GroupView.
                    if (next.view != null) {
                        throw new IllegalArgumentException(next + (String) next.view.dispatch(17));
                    }
                    next.setRecyclerView(this);
                }
                requestLayout();
                return null;
            }
            // Zeroes each axis the manager does not report TRUE for. For example, dx 50 and dy 200
            // on a manager that answers TRUE only to operation 11 become smoothScrollBy(0, 200);
            // if both deltas end up zero, nothing starts.
            case 86: {
                int dx = (Integer) args[0];
                int dy = (Integer) args[1];
                if (layoutManager == null || layoutSuppressed) {
                    return null;
                }
                if (!layoutManager.dispatch(10).equals(Boolean.TRUE)) {
                    dx = 0;
                }
                if (!layoutManager.dispatch(11).equals(Boolean.TRUE)) {
                    dy = 0;
                }
                if (dx != 0 || dy != 0) {
                    flinger.smoothScrollBy(dx, dy);
                }
                return null;
            }
            case 89:
                interceptRequestLayoutDepth++;
                return null;
            // Closing half of the bracket. The depth is clamped to at least 1 so an unmatched
            // close cannot drive it negative. Passing false drops any deferred request; passing
            // true runs it, but only at the outermost level and only when an adapter and a manager
            // are set.
            case 90: {
                boolean performLayoutChildren = (Boolean) args[0];
                if (interceptRequestLayoutDepth < 1) {
                    interceptRequestLayoutDepth = 1;
                }
                if (!performLayoutChildren && !layoutSuppressed) {
                    layoutDeferred = false;
                }
                if (interceptRequestLayoutDepth == 1) {
                    if (performLayoutChildren && layoutDeferred && !layoutSuppressed
                            && layoutManager != null && adapter != null) {
                        dispatchLayout();
                    }
                    if (!layoutSuppressed) {
                        layoutDeferred = false;
                    }
                }
                interceptRequestLayoutDepth--;
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry to the instance switch; both the class itself and other classes call it with
     * codes.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * Hook called through code 10 each time a detached child is finally removed; empty here.
     */
    public void onChildDetachedFromWindow(View child) {
    }

    /**
     * Clears the holder's temporary-detached flag before the hook and the framework removal run.
     */
    @Override
    protected void removeDetachedView(View child, boolean animate) {
        ViewHolder holder = (ViewHolder) dispatchStatic(111, child);
        if (holder != null) {
            holder.flags &= ~ViewHolder.FLAG_TMP_DETACHED;
        }
        child.clearAnimation();
        dispatch(10, child);
        super.removeDetachedView(child, animate);
    }

    /**
     * Does nothing without both an adapter and a manager. The pass runs inside the 89/90 bracket
     * and closes with false, so layout requests made while the children are laid out do not start
     * another pass.
     */
    public void dispatchLayout() {
        if (adapter == null || layoutManager == null) {
            return;
        }
        dispatch(89);
        state.length = (Integer) adapter.invoke(12);
        state.readOnly = false;
        state.mode = 2;
        // After a data change, every current child is flagged invalid and updated so the manager
        // rebinds it instead of reusing stale content.
        if (dataChanged) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                ViewHolder holder = (ViewHolder) dispatchStatic(111, getChildAt(i));
                if (holder != null) {
                    holder.flags |= ViewHolder.FLAG_INVALID | ViewHolder.FLAG_UPDATE;
                }
            }
        }
        // The manager gets the current size before laying out, so it works against the size set by
        // the last layout.
        layoutManager.width = getWidth();
        layoutManager.height = getHeight();
        layoutManager.onLayoutChildren(recycler, state);
        // Once the manager finishes, the scrap is emptied, mode returns to 1, and the state is
        // unlocked and marked clean and ready.
        recycler.clearScrap();
        state.mode = 1;
        state.locked = false;
        dataChanged = false;
        layoutReady = true;
        dispatch(90, false);
    }

    /**
     * The size ignores the children: the spec size is used unless the spec is UNSPECIFIED, in
     * which case padding plus the suggested minimum is used.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(
                getDefaultSize(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getPaddingTop() + getPaddingBottom() + getSuggestedMinimumHeight(), heightSpec));
    }

    /**
     * Every layout from the parent runs a full pass, whether or not the bounds changed.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        dispatchLayout();
    }

    /**
     * Requests made inside a bracket or while suppressed are only recorded, so a scroll step does
     * not trigger a framework layout.
     */
    @Override
    public void requestLayout() {
        if (interceptRequestLayoutDepth == 0 && !layoutSuppressed) {
            super.requestLayout();
        } else {
            layoutDeferred = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        layoutReady = layoutReady && !isLayoutRequested();
    }

    /**
     * Stops the fling so no frame callback runs against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        flinger.stop();
    }

    /**
     * Zeroes any axis the manager does not scroll, then scrolls without asking for the consumed
     * amounts.
     */
    @Override
    public void scrollBy(int x, int y) {
        if (layoutManager == null || layoutSuppressed) {
            return;
        }
        dispatch(66, (Boolean) layoutManager.dispatch(10) ? x : 0,
                (Boolean) layoutManager.dispatch(11) ? y : 0, null);
    }

    /**
     * Absolute positions are ignored; movement only happens by deltas through scrollBy and code
     * 66.
     */
    @Override
    public void scrollTo(int x, int y) {
    }

    /**
     * Each scroll-bar value is 0 without a manager or on an axis it does not scroll; otherwise the
     * manager computes it from the shared state.
     */
    @Override
    public int computeHorizontalScrollOffset() {
        return layoutManager == null || !(Boolean) layoutManager.dispatch(10) ? 0
                : layoutManager.computeHorizontalScrollOffset(state);
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return layoutManager == null || !(Boolean) layoutManager.dispatch(10) ? 0
                : layoutManager.computeHorizontalScrollExtent(state);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return layoutManager == null || !(Boolean) layoutManager.dispatch(10) ? 0
                : layoutManager.computeHorizontalScrollRange(state);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return layoutManager == null || !(Boolean) layoutManager.dispatch(11) ? 0
                : layoutManager.computeVerticalScrollOffset(state);
    }

    @Override
    public int computeVerticalScrollExtent() {
        return layoutManager == null || !(Boolean) layoutManager.dispatch(11) ? 0
                : layoutManager.computeVerticalScrollExtent(state);
    }

    @Override
    public int computeVerticalScrollRange() {
        return layoutManager == null || !(Boolean) layoutManager.dispatch(11) ? 0
                : layoutManager.computeVerticalScrollRange(state);
    }

    /**
     * Ignores repeats. Leaving SETTLING stops the flinger, while entering SETTLING, as
     * Flinger.start does, leaves its posted frame alone.
     */
    public void setScrollState(int next) {
        if (next == scrollState) {
            return;
        }
        scrollState = next;
        if (next != SCROLL_STATE_SETTLING) {
            flinger.stop();
        }
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).dispatch(1, this, next);
        }
    }

    /**
     * Takes the gesture from the children only once a drag has begun, so taps still reach them,
     * yet every event still passes through trackTouch for velocity.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (layoutSuppressed || layoutManager == null) {
            return false;
        }
        return trackTouch(event) && scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layoutSuppressed || layoutManager == null) {
            return false;
        }
        return trackTouch(event);
    }

    /**
     * Example with slop 8 and a manager that scrolls only horizontally: a finger pressed at x 100
     * and moved to 110 passes the slop (10 > 8), so dragging starts and the parent is told not to
     * intercept. The scroll is then 100 - 110 = -10, and the content follows the finger.
     */
    private boolean trackTouch(MotionEvent event) {
        boolean horizontal = (Boolean) layoutManager.dispatch(10);
        boolean vertical = (Boolean) layoutManager.dispatch(11);
        if (!horizontal && !vertical) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel.
        int x = (int) (event.getX() + 0.5f);
        int y = (int) (event.getY() + 0.5f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialTouchX = lastTouchX = x;
                initialTouchY = lastTouchY = y;
                // Pressing during a fling catches it: switching to DRAGGING stops the flinger.
                if (scrollState == SCROLL_STATE_SETTLING) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int dx = lastTouchX - x;
                int dy = lastTouchY - y;
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    boolean start = false;
                    if (horizontal && Math.abs(x - initialTouchX) > touchSlop) {
                        start = true;
                    }
                    if (vertical && Math.abs(y - initialTouchY) > touchSlop) {
                        start = true;
                    }
                    if (start) {
                        setScrollState(SCROLL_STATE_DRAGGING);
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    lastTouchX = x;
                    lastTouchY = y;
                    dispatch(66, horizontal ? dx : 0, vertical ? dy : 0, null);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Velocity is measured in pixels per second and capped at the maximum. It is
                // negated to match the dx sign used for drags, and any axis below the minimum
                // counts as 0; for example, a minimum of 50 turns 30 into 0.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = horizontal ? (int) -velocityTracker.getXVelocity() : 0;
                int velocityY = vertical ? (int) -velocityTracker.getYVelocity() : 0;
                if (Math.abs(velocityX) < minFlingVelocity) {
                    velocityX = 0;
                }
                if (Math.abs(velocityY) < minFlingVelocity) {
                    velocityY = 0;
                }
                velocityTracker.clear();
                if (velocityX != 0 || velocityY != 0) {
                    flinger.fling(velocityX, velocityY);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.clear();
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        // Returns true for every action once some axis scrolls, so onTouchEvent keeps the whole
        // gesture.
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginParams;
    }

    /**
     * Without a manager there is nothing to derive default params from, so this throws with the
     * view's description.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (layoutManager == null) {
            throw new IllegalStateException((String) dispatch(17));
        }
        return layoutManager.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginParams(getContext(), attrs);
    }

    /**
     * Margins are carried over when the source params have them.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new MarginParams((ViewGroup.MarginLayoutParams) params);
        }
        return new MarginParams(params);
    }

    /** Hears the adapter's changes: any change lays the items out again, rebound. */
    @KeepMarker4
    public static class DataObserver extends BaseHandler {
        public final GroupView view;

        public DataObserver(GroupView view) {
            this.view = view;
        }

        @Override
        public Object invoke(int op, Object... args) {
            switch (op % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    view.state.locked = true;
                    view.dataChanged = true;
                    view.requestLayout();
                    return null;
                default:
                    return super.invoke(op, args);
            }
        }
    }

    /** Runs a fling or a smooth scroll, one step an animation frame. */
    @KeepMarker4
    public static class Flinger implements Runnable {
        /**
         * lastX and lastY hold the scroller's previous position; both kinds of scroll start at the
         * origin 0,0, so run gets each frame's delta by subtraction.
         */
        public final GroupView view;
        public OverScroller scroller;
        public int lastX;
        public int lastY;

        public Flinger(GroupView view) {
            this.view = view;
        }

        /**
         * The fling bounds are unlimited, so it ends only when the scroller finishes or the
         * manager stops consuming.
         */
        public void fling(int velocityX, int velocityY) {
            start();
            scroller.fling(0, 0, velocityX, velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            post();
        }

        public void smoothScrollBy(int dx, int dy) {
            start();
            scroller.startScroll(0, 0, dx, dy);
            post();
        }

        /**
         * Reuses one scroller and resets the last position to the origin. SETTLING is set before
         * the frame is posted, and setScrollState does not stop the flinger for that state.
         */
        private void start() {
            if (scroller == null) {
                scroller = new OverScroller(view.getContext());
            }
            lastX = 0;
            lastY = 0;
            view.setScrollState(SCROLL_STATE_SETTLING);
        }

        /**
         * Removing the callback before posting keeps at most one frame pending.
         */
        private void post() {
            view.removeCallbacks(this);
            view.postOnAnimation(this);
        }

        /**
         * Leaves scrollState as it is; setScrollState calls stop, so stop does not call back into
         * setScrollState.
         */
        public void stop() {
            view.removeCallbacks(this);
            if (scroller != null) {
                scroller.abortAnimation();
            }
        }

        /**
         * Example: the scroller at x 120 with lastX 80 gives dx 40. If the manager consumes 0 of
         * it, the scroll is stuck at an edge and goes IDLE; otherwise another frame is posted
         * until the scroller finishes.
         */
        @Override
        public void run() {
            if (view.layoutManager == null || scroller == null) {
                stop();
                return;
            }
            if (scroller.computeScrollOffset()) {
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                int[] consumed = new int[2];
                int dx = x - lastX;
                int dy = y - lastY;
                lastX = x;
                lastY = y;
                view.dispatch(66, dx, dy, consumed);
                boolean stuck = (dx != 0 && consumed[0] == 0) || (dy != 0 && consumed[1] == 0);
                if (scroller.isFinished() || stuck) {
                    view.setScrollState(SCROLL_STATE_IDLE);
                } else {
                    post();
                }
            } else {
                view.setScrollState(SCROLL_STATE_IDLE);
            }
        }
    }
}
