/*
 * A drop-down list that draws its own selector behind its children and tracks a pressed item, for
 * its own touches and for touches forwarded from another view. Every overridden View method hands
 * its work to dispatch, which picks a case by the id modulo a value mixed from KeyState.key(). The
 * forwarded-touch case presses the item under the pointer, moves selectorRect over it, syncs a
 * reflected AbsListView flag with the item's enabled state, and clicks on release. focusOverride
 * makes the focus queries report true, and stateRefresher suspends drawable-state updates after a
 * hover exit until a touch or detach clears it.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

@KeepMarker4
public class SelectorListView extends ListView {
    public static final int UNSET_POSITION = -1;
    public static final int NO_SELECTION = -1;
    public ListViewScroller touchListener;
    /**
     * This wrapper is what setSelector installs as the real selector. It is null when no selector
     * is set, and toggling enabled is then skipped.
     */
    public ToggleDrawable selectorDrawable;
    /**
     * Adapter position of the item last pressed, set on ACTION_DOWN and on each forwarded touch
     * over an item. It is -1 when the down landed outside every item.
     */
    public int motionPosition;
    /**
     * Non-null while a posted refresher is pending, and drawableStateChanged does nothing during
     * that time. A touch removes the posted runnable, while detach only drops the reference.
     */
    public DrawableStateRefresher stateRefresher;
    public boolean focusable;
    public ViewAnimatorWrapper clickAnimation;
    /**
     * True while a forwarded touch is over an item. The selector state update applies only while
     * this flag and the pressed state are both set.
     */
    public boolean hotspotActive;
    /**
     * Bounds of the touched child, grown by the selector padding. The selector is drawn only when
     * this rect is non-empty.
     */
    public final Rect selectorRect = new Rect();
    public int selectorPaddingLeft = 0;
    public int selectorPaddingTop = 0;
    public int selectorPaddingRight = 0;
    public int selectorPaddingBottom = 0;
    /**
     * Set from the constructor's disable argument. When true, the focus queries report true
     * whatever the real focus is.
     */
    public boolean focusOverride;
    public Field touchModeReachedField;

    public SelectorListView(Context context, boolean disable) {
        super(context, null, AttrIds12.dropDownListViewStyle);

        focusOverride = disable;
        // force cacheColorHint to 0
        setCacheColorHint(0);

        // The field name comes from StringDecoder6. A NoSuchFieldException is only printed, which
        // leaves touchModeReachedField null.
        String fieldName = StringDecoder6.decodeString("", (short) (KeyState.key() ^ 0x9c7));
        try {
            touchModeReachedField = AbsListView.class.getDeclaredField(fieldName);
            touchModeReachedField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                {
                    ((Integer) args[0]).intValue();
                    result = null;
                    break;
                }
            case 8:
                {
                    Dispatcher146 runner = (Dispatcher146) args[0];
                    BinaryOp source = (BinaryOp) args[1];
                    Dispatchable124 callback = (Dispatchable124) args[2];
                    // Wraps source in a new ActionCollector and returns whatever runner.dispatch
                    // yields for it and callback.
                    result = runner.dispatch(273042, new ActionCollector(source), callback);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        dispatch(287785, canvas);
    }

    @Override
    public void setSelector(Drawable sel) {
        dispatch(345349, sel);
    }

    @Override
    public void drawableStateChanged() {
        dispatch(184187);
    }

    @Override
    public boolean hasFocus() {
        return (Boolean) dispatch(234069);
    }

    @Override
    public boolean isInTouchMode() {
        return (Boolean) dispatch(195702);
    }

    @Override
    public boolean hasWindowFocus() {
        return (Boolean) dispatch(42220);
    }

    @Override
    public boolean isFocused() {
        return (Boolean) dispatch(276278);
    }

    @Override
    protected void onDetachedFromWindow() {
        dispatch(195703);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(218727, event);
    }

    /**
     * Finds the nearest enabled adapter position at or past index, in the search direction. It
     * returns -1 when there is no adapter, the list is in touch mode, or no enabled item exists
     * that way. Example: with count 5 and items 1 and 2 disabled, index 1 searching down steps to
     * 3, and searching up steps to 0. Index 7 searching up is first clamped to 4.
     */
    private int computePositionAtIndex(int index, boolean searchDown) {
        int stateDimension;
        ListAdapter adapter = getAdapter();
        if (adapter == null || isInTouchMode()) {
            stateDimension = -1;
        } else {
            int count = adapter.getCount();
            if (!getAdapter().areAllItemsEnabled()) {
                // The start is clamped into range before scanning, so an out-of-range index still
                // searches from the nearest end.
                int tmp = index;
                if (searchDown) {
                    tmp = Math.max(0, tmp);
                    while (tmp < count && !adapter.isEnabled(tmp)) {
                        tmp += 1;
                    }
                } else {
                    tmp = Math.min(tmp, Arith.add(count, -1));
                    while (tmp >= 0 && !adapter.isEnabled(tmp)) {
                        tmp = Arith.add(tmp, -1);
                    }
                }
                stateDimension = tmp;
                if (stateDimension < 0 || stateDimension >= count) {
                    stateDimension = -1;
                }
            } else {
                // With every item enabled no scan is needed, and an out-of-range index simply
                // yields -1.
                stateDimension = index;
                if (stateDimension < 0 || stateDimension >= count) {
                    stateDimension = -1;
                }
            }
        }
        return stateDimension;
    }

    /**
     * Adds up list padding, each child's measured height and a divider between children, stopping
     * once maxHeight is reached. Only a divider with positive height and a drawable counts.
     */
    private int getMaxHeightFromChildViews(
            int widthSpec,
            int heightSpec,
            int spaceBefore,
            int maxHeight,
            int disallowPartialChildPosition) {
        int paddingTop = getListPaddingTop();
        int paddingBottom = getListPaddingBottom();
        getListPaddingLeft();
        getListPaddingRight();

        int divider = getDividerHeight();
        Drawable dividerDrawable = getDivider();
        ListAdapter adapter = getAdapter();

        int currentVerticalSize = paddingTop + paddingBottom;

        if (adapter == null) {
            return currentVerticalSize;
        }

        if (divider <= 0 || dividerDrawable == null) {
            divider = 0;
        }

        int count = adapter.getCount();
        int tempCount = 0;
        // height reached before the child that must not be shown partially
        int tmp = 0;
        View tempView = null;

        for (int index = 0; index < count; index++) {
            int itemViewType = adapter.getItemViewType(index);

            // A convert view is reused only between items of the same view type, and a type change
            // hands the adapter null. tempCount starts at 0, so the first item of type 0 starts
            // from null.
            if (itemViewType != tempCount) {
                tempCount = itemViewType;
                tempView = null;
            }
            tempView = adapter.getView(index, tempView, this);
            ViewGroup.LayoutParams tempLayoutParams = tempView.getLayoutParams();
            if (tempLayoutParams == null) {
                tempLayoutParams = generateDefaultLayoutParams();
                tempView.setLayoutParams(tempLayoutParams);
            }

            int layoutHeight = tempLayoutParams.height;
            // A positive layout height is measured exactly. WRAP_CONTENT, MATCH_PARENT and 0 are
            // measured unconstrained, which gives the natural height.
            tempView.measure(
                    widthSpec,
                    layoutHeight > 0
                            ? View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            tempView.forceLayout();
            if (index > 0) {
                currentVerticalSize = Summation.add(currentVerticalSize, divider);
            }

            currentVerticalSize = Summation.add(currentVerticalSize, tempView.getMeasuredHeight());

            // On overflow, the result is the height that ends at the last child at or after
            // disallowPartialChildPosition, so that child is not cut. This does not apply when the
            // sum hits maxHeight exactly or no such height was recorded. Example: no padding or
            // dividers, 100-pixel children, maxHeight 250 and disallow 0 give sums of 100, 200,
            // then 300 at index 2, so 200 is returned. With disallow -1 the result is 250.
            if (currentVerticalSize >= maxHeight) {
                currentVerticalSize = disallowPartialChildPosition >= 0 && index > disallowPartialChildPosition
                        && tmp > 0 && currentVerticalSize != maxHeight ? tmp : maxHeight;
                break;
            }
            if (disallowPartialChildPosition >= 0 && index >= disallowPartialChildPosition) {
                tmp = currentVerticalSize;
            }
        }

        return currentVerticalSize;
    }

    @Override
    public boolean onHoverEvent(@KeepMarker4 @NonNull MotionEvent event) {
        return (Boolean) dispatch(333836, event);

    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return computePositionAtIndex((Integer) args[0], (Boolean) args[1]);

            case 2:
                return getMaxHeightFromChildViews(
                        (Integer) args[0],
                        (Integer) args[1],
                        (Integer) args[2],
                        (Integer) args[3],
                        (Integer) args[4]);

            case 3: // forwarded touch event
            {
                // args[1] is the id of the pointer to follow. The return value says whether the
                // forwarded gesture should keep going to this list.
                MotionEvent event = (MotionEvent) args[0];
                int touchDeviceId = (Integer) args[1];
                int action = event.getActionMasked();
                boolean accept;
                boolean doActionUp = false;
                // UP and CANCEL start as rejected and everything else as accepted, and UP and MOVE
                // are then checked against the pointer position. Example: a MOVE outside every
                // item stays accepted but sets doActionUp, so the pressed state clears while the
                // scroller still gets the event. An UP outside every item is rejected.
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        accept = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        accept = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        accept = false;
                        break;
                    default:
                        accept = true;
                        break;
                }

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                    int index = event.findPointerIndex(touchDeviceId);
                    // A pointer id that is missing from this event rejects the gesture.
                    if (index >= 0) {
                        int x = (int) event.getX(index);
                        int y = (int) event.getY(index);
                        int position = pointToPosition(x, y);
                        if (position == -1) {
                            doActionUp = true;
                        } else {
                            View childView = getChildAt(position - getFirstVisiblePosition());
                            float xf = (float) x;
                            float yf = (float) y;
                            hotspotActive = true;
                            if (Build.VERSION.SDK_INT >= 21) {
                                drawableHotspotChanged(xf, yf);
                            }
                            if (!isPressed()) {
                                setPressed(true);
                            }
                            layoutChildren();
                            // The previously pressed child is released only if it is a different,
                            // still-pressed view, so staying on one item keeps it pressed.
                            if (motionPosition != -1) {
                                View motionView =
                                        getChildAt(motionPosition - getFirstVisiblePosition());
                                if (motionView != null && motionView != childView
                                        && motionView.isPressed()) {
                                    motionView.setPressed(false);
                                }
                            }
                            motionPosition = position;
                            float childX = xf - (float) childView.getLeft();
                            float childY = yf - (float) childView.getTop();
                            if (Build.VERSION.SDK_INT >= 21) {
                                childView.drawableHotspotChanged(childX, childY);
                            }
                            if (!childView.isPressed()) {
                                childView.setPressed(true);
                            }
                            Drawable d = getSelector();
                            boolean z = d != null && position != -1;
                            // The selector is hidden while its bounds and the list's drawable
                            // state change. It is shown again below if the list itself is visible.
                            if (z) {
                                d.setVisible(false, false);
                            }
                            Rect rct = selectorRect;
                            rct.set(childView.getLeft(), childView.getTop(), childView.getRight(),
                                    childView.getBottom());
                            rct.left -= selectorPaddingLeft;
                            rct.top -= selectorPaddingTop;
                            rct.right += selectorPaddingRight;
                            rct.bottom += selectorPaddingBottom;
                            try {
                                // Whenever the reflected flag differs from the child's enabled
                                // state, it is set to match, and the drawable state is refreshed.
                                boolean isChildViewEnabled = touchModeReachedField.getBoolean(this);
                                if (childView.isEnabled() != isChildViewEnabled) {
                                    touchModeReachedField.set(this, !isChildViewEnabled);
                                    if (position != -1) {
                                        refreshDrawableState();
                                    }
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            if (z) {
                                Rect bounds = selectorRect;
                                float centerX = bounds.exactCenterX();
                                float centerY = bounds.exactCenterY();
                                d.setVisible(getVisibility() == View.VISIBLE, false);
                                DrawableCompat.dispatch(234070, d, centerX, centerY);
                            }
                            Drawable selector2 = getSelector();
                            if (selector2 != null && position != -1) {
                                DrawableCompat.dispatch(234070, selector2, xf, yf);
                            }
                            dispatch(95932, false);
                            refreshDrawableState();
                            if (action == MotionEvent.ACTION_UP) {
                                performItemClick(childView, position, getItemIdAtPosition(position));
                            }
                            accept = true;
                        }
                    } else {
                        accept = false;
                    }
                }
                // A rejected event or a pointer outside every item clears the pressed state on the
                // list and on the last motion child. It also stops any running click animation and
                // drops the reference to it.
                if (!accept || doActionUp) {
                    hotspotActive = false;
                    setPressed(false);
                    drawableStateChanged();
                    View childView = getChildAt(motionPosition - getFirstVisiblePosition());
                    if (childView != null) {
                        childView.setPressed(false);
                    }
                    ViewAnimatorWrapper animation = clickAnimation;
                    if (animation != null) {
                        animation.dispatch(122787);
                        clickAnimation = null;
                    }
                }
                // The scroller is created on the first accepted event and receives every accepted
                // event after that. A rejected event only notifies an existing scroller.
                if (accept) {
                    if (touchListener == null) {
                        touchListener = new ListViewScroller(this);
                    }
                    touchListener.dispatch(349173, true);
                    touchListener.onTouch(this, event);
                } else if (touchListener != null) {
                    touchListener.dispatch(164997, false);
                }
                return accept;
            }

            case 7: // selector enabled
                {
                    boolean enabled = (Boolean) args[0];
                    if (selectorDrawable != null) {
                        // This toggles the wrapper, not the original drawable.
                        selectorDrawable.enabled = enabled;
                    }
                    return null;
                }

            case 9: // selector state update
                {
                    Drawable selector = getSelector();
                    // Does nothing unless a forwarded press with an active hotspot is under way.
                    if (selector != null && hotspotActive && isPressed()) {
                        selector.setState(getDrawableState());
                    }
                    return null;
                }

            case 10: // dispatchDraw
                {
                    Canvas canvas = (Canvas) args[0];
                    // The selector is drawn before super.dispatchDraw, so it sits under the
                    // children. Within this class, only a forwarded touch over an item makes
                    // selectorRect non-empty.
                    if (!selectorRect.isEmpty()) {
                        Drawable selector = getSelector();
                        if (selector != null) {
                            selector.setBounds(selectorRect);
                            selector.draw(canvas);
                        }
                    }
                    super.dispatchDraw(canvas);
                    return null;
                }

            case 11: // drawableStateChanged
                // While a hover-exit refresh is pending, state changes are skipped entirely,
                // including the superclass update.
                if (stateRefresher != null) return null;
                super.drawableStateChanged();
                dispatch(95932, true);
                dispatch(92097);
                return null;

            case 12:
                return focusOverride || super.hasFocus();
            case 13:
                return focusOverride || super.hasWindowFocus();
            case 14:
                return focusOverride || super.isFocused();
            case 15:
                // Touch mode is forced only when focusOverride and focusable are both true,
                // because && binds tighter than ||.
                return focusOverride && focusable || super.isInTouchMode();

            case 16: // onDetachedFromWindow
                stateRefresher = null;
                super.onDetachedFromWindow();
                return null;

            case 17: // onHoverEvent
            {
                MotionEvent superEventTracker = (MotionEvent) args[0];
                boolean sReturnValue;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    sReturnValue = super.onHoverEvent(superEventTracker);
                } else {
                    int actionM = superEventTracker.getActionMasked();
                    // On Android O and later, a hover exit posts at most one
                    // DrawableStateRefresher before the superclass handles the event.
                    if (actionM == MotionEvent.ACTION_HOVER_EXIT && stateRefresher == null) {
                        DrawableStateRefresher refresher = new DrawableStateRefresher(this);
                        stateRefresher = refresher;
                        refresher.view.post(refresher);
                    }
                    sReturnValue = super.onHoverEvent(superEventTracker);
                    // Hovering over an enabled item other than the current selection selects it at
                    // its current top offset. Any other hover action clears the selection with -1.
                    if (actionM == MotionEvent.ACTION_HOVER_ENTER || actionM == MotionEvent.ACTION_HOVER_MOVE) {
                        int position = pointToPosition(
                                (int) superEventTracker.getX(), (int) superEventTracker.getY());
                        if (position != -1
                                && position != getSelectedItemPosition()) {
                            View v = getChildAt(position - getFirstVisiblePosition());
                            if (v.isEnabled()) {
                                setSelectionFromTop(position, v.getTop() - getTop());
                            }
                            dispatch(92097);
                        }
                    } else {
                        setSelection(-1);
                    }
                }
                return sReturnValue;
            }

            case 18: // onTouchEvent
            {
                MotionEvent event = (MotionEvent) args[0];
                // Records the item under the down event, or -1, as the starting motionPosition.
                if (event.getAction() == MotionEvent.ACTION_DOWN) motionPosition = pointToPosition((int) event.getX(), (int) event.getY());
                DrawableStateRefresher r = stateRefresher;
                // A touch cancels a pending hover refresher by clearing the field and removing the
                // posted runnable.
                if (r != null) {
                    SelectorListView view = r.view;
                    view.stateRefresher = null;
                    view.removeCallbacks(r);
                }
                return super.onTouchEvent(event);
            }

            case 19: // setSelector
            {
                Drawable selector = (Drawable) args[0];
                // The superclass gets a ToggleDrawable wrapper, but the padding is read from the
                // drawable that was passed in. A null selector leaves all four paddings at 0.
                selectorDrawable = selector != null ? new ToggleDrawable(selector) : null;
                super.setSelector(selectorDrawable);
                Rect padding = new Rect();
                if (selector != null) {
                    selector.getPadding(padding);
                }
                selectorPaddingLeft = padding.left;
                selectorPaddingTop = padding.top;
                selectorPaddingRight = padding.right;
                selectorPaddingBottom = padding.bottom;
                return null;
            }

            default:
                return null;
        }
    }
}
