/*
 * A FrameLayout that paints background drawables behind a header or footer child and a bottom
 * view, or one single drawable over its whole area. It can also cap its height and swallow
 * touches. Each framework override forwards to dispatchViewEvent with a code whose reduced
 * remainder picks a case. The constructor reads the drawables and the height cap from styled
 * attributes, and case 10 finds the header and footer children after inflation. Case 14 sizes the
 * layout from the header and bottom heights, and case 13 pins the bottom view to the bottom edge
 * and sets the drawable bounds.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class DrawableFrameLayout extends FrameLayout {
    /**
     * Looked up once in case 10; a null header makes case 14 apply only the maxHeight cap and keep
     * FrameLayout's measurement.
     */
    public View headerView;
    public View footerView;
    /**
     * Replaced through case 2; case 13 places it flush with the bottom edge, less its bottom
     * margin.
     */
    public View bottomView;
    public Drawable headerDrawable;
    public Drawable bottomDrawable;
    /**
     * Written only in header mode during case 13; case 16 accepts bottomDrawable only while this
     * is true.
     */
    public boolean bottomVisible;
    /**
     * Height cap in pixels, -1 when the attribute is absent; case 14 applies it only under an
     * AT_MOST spec and only when no header view exists.
     */
    public int maxHeight;
    /**
     * Fixed in the constructor from the view id; when true, singleDrawable spans the full layout
     * and the header and bottom drawables get no bounds.
     */
    public boolean usesSingleDrawable;
    public Drawable singleDrawable;
    /**
     * When true, case 12 claims every touch, so children never receive it.
     */
    public boolean interceptTouches;

    public DrawableFrameLayout(Context context) {
        this(context, null);
    }

    public DrawableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passes this view and a new LayeredDrawable wrapping it to ViewReflect before any
        // attributes are read.
        ViewReflect.dispatchStatic(115218, this, new LayeredDrawable(this));

        TypedArray arr = context.obtainStyledAttributes(attrs, AttrStyleables.DRAWABLE_FRAME_LAYOUT);
        headerDrawable = arr.getDrawable(AttrStyleables.HEADER_BACKGROUND);
        bottomDrawable = arr.getDrawable(AttrStyleables.BOTTOM_BACKGROUND);
        // The -1 default marks no cap, since case 14 checks maxHeight >= 0.
        maxHeight = arr.getDimensionPixelSize(AttrStyleables.MAX_HEIGHT, -1);
        final int id = getId();
        // getId already holds the id from the inflating attributes here, so single-drawable mode
        // is decided once for the view's lifetime.
        if (id == ResourceIds20.resIdSingleDrawable) {
            usesSingleDrawable = true;
            singleDrawable = arr.getDrawable(AttrStyleables.SINGLE_BACKGROUND);
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // line.
        arr.recycle();

        // Drawing is skipped when the active mode has nothing to paint. For example, header mode
        // with both header and bottom drawables null sets willNotDraw to true.
        setWillNotDraw(usesSingleDrawable ? singleDrawable == null : (headerDrawable == null && bottomDrawable == null));
    }

    // The event code is reduced by a runtime key before a case is chosen.
    private Object dispatchViewEvent(int eventCode, Object... args) {
        switch (eventCode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                // The old single drawable loses its callback and scheduled work, so it can no
                // longer invalidate this view.
                Drawable drawable = (Drawable) args[0];
                if (this.singleDrawable != null) {
                    this.singleDrawable.setCallback(null);
                    unscheduleDrawable(this.singleDrawable);
                }

                this.singleDrawable = drawable;
                if (drawable != null) {
                    // With this view as its callback, the drawable can request redraws, and case
                    // 16 recognises it.
                    drawable.setCallback(this);
                    // Bounds are set at once only in single mode, from the current measured size,
                    // which is 0 by 0 before the first measure; case 13 sets them again on layout.
                    if (usesSingleDrawable && this.singleDrawable != null) {
                        this.singleDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    }
                }

                // Recomputes willNotDraw with the constructor's rule, so a null drawable stops
                // drawing.
                setWillNotDraw(usesSingleDrawable ? this.singleDrawable == null : headerDrawable == null && bottomDrawable == null);
                invalidate();
                return null;
            }

            case 2: {
                // Removes any previous bottom view first, so at most one bottom view is attached.
                ListModel v = (ListModel) args[0];
                if (bottomView != null) {
                    removeView(bottomView);
                }
                bottomView = v;
                if (v != null) {
                    // The params obtained after addView are edited in place to full width and
                    // content height, without calling setLayoutParams.
                    addView(v);
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    lp.width = LayoutParams.MATCH_PARENT;
                    lp.height = LayoutParams.WRAP_CONTENT;
                    v.dispatch(303127, false);
                }
                return null;
            }

            case 3: {
                // One flag drives both behaviours: true intercepts all touches and blocks focus
                // from children, and false restores normal focus order and touch flow.
                boolean fullscreen = (boolean) args[0];
                interceptTouches = fullscreen;
                setDescendantFocusability(fullscreen ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
                return null;
            }

            case 6: {
                // Returns the child's vertical footprint, measured height plus top and bottom
                // margins, e.g. 100 + 8 + 4 = 112; the params must be FrameLayout.LayoutParams.
                View view = (View) args[0];
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                return view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }

            case 7: {
                View view = (View) args[0];
                // Treats a view as empty when it is null, GONE, or measured to zero height.
                return view == null || view.getVisibility() == GONE || view.getMeasuredHeight() == 0;
            }

            case 8: {
                // Super runs first so getDrawableState holds the new state; it is then pushed to
                // each stateful drawable that exists.
                super.drawableStateChanged();

                Drawable d = headerDrawable;
                if (d != null && d.isStateful()) {
                    d.setState(getDrawableState());
                }
                d = bottomDrawable;
                if (d != null && d.isStateful()) {
                    d.setState(getDrawableState());
                }
                d = singleDrawable;
                if (d != null && d.isStateful()) {
                    d.setState(getDrawableState());
                }
                return null;
            }

            case 9: {
                // Ends running state transitions on each present drawable so it shows its final
                // state at once.
                super.jumpDrawablesToCurrentState();
                Drawable d = headerDrawable;
                if (d != null) {
                    d.jumpToCurrentState();
                }
                d = bottomDrawable;
                if (d != null) {
                    d.jumpToCurrentState();
                }

                d = singleDrawable;
                if (d != null) {
                    d.jumpToCurrentState();
                }
                return null;
            }

            case 10: {
                super.onFinishInflate();
                // Either lookup may return null; a null header makes case 14 skip its header-based
                // sizing.
                headerView = findViewById(ResourceIds20.resIdHeader);
                footerView = findViewById(ResourceIds20.resIdFooter);
                return null;
            }

            case 11: {
                MotionEvent event = (MotionEvent) args[0];
                // The event goes to super but is always reported as handled, so the parent treats
                // it as consumed.
                super.onHoverEvent(event);
                return true;
            }

            case 12: {
                MotionEvent event = (MotionEvent) args[0];
                // Intercepts everything while interceptTouches is set; otherwise FrameLayout
                // decides.
                return interceptTouches || super.onInterceptTouchEvent(event);
            }

            case 13: {
                boolean b = (boolean) args[0];
                int l = (Integer) args[1];
                int t = (Integer) args[2];
                int r = (Integer) args[3];
                int b0 = (Integer) args[4];

                // Super lays out all children first; only the bottom view is then moved.
                super.onLayout(b, l, t, r, b0);

                View bottomView = this.bottomView;
                boolean bottomViewVisible = bottomView != null && bottomView.getVisibility() != GONE;
                boolean needsInvalidate = false;
                if (bottomView != null && bottomView.getVisibility() != GONE) {
                    int parentHeight = getMeasuredHeight();
                    LayoutParams lp = (LayoutParams) bottomView.getLayoutParams();
                    // Sets the bottom view's bottom lp.bottomMargin above this layout's bottom,
                    // spanning l to r. With height 500, child height 80 and margin 10, the top is
                    // 410 and the bottom 490.
                    bottomView.layout(l, parentHeight - bottomView.getMeasuredHeight() - lp.bottomMargin, r, parentHeight - lp.bottomMargin);
                }

                if (usesSingleDrawable) {
                    if (singleDrawable != null) {
                        needsInvalidate = true;
                        singleDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    }
                } else {
                    // In header mode the header drawable covers the header view if it is visible,
                    // else the footer view if that is visible, else it collapses to empty bounds.
                    if (headerDrawable != null) {
                        needsInvalidate = true;
                        if (headerView.getVisibility() == VISIBLE) {
                            headerDrawable.setBounds(headerView.getLeft(), headerView.getTop(), headerView.getRight(), headerView.getBottom());
                        } else if (footerView != null && footerView.getVisibility() == VISIBLE) {
                            headerDrawable.setBounds(footerView.getLeft(), footerView.getTop(), footerView.getRight(), footerView.getBottom());
                        } else {
                            headerDrawable.setBounds(0, 0, 0, 0);
                        }
                    }
                    // Updated only in header mode; in single mode it keeps its last value.
                    bottomVisible = bottomViewVisible;
                    if (bottomViewVisible && bottomDrawable != null) {
                        needsInvalidate = true;
                        bottomDrawable.setBounds(bottomView.getLeft(), bottomView.getTop(), bottomView.getRight(), bottomView.getBottom());
                    }
                }
                // Redraws only when some drawable received new bounds.
                if (needsInvalidate) {
                    invalidate();
                }
                return null;
            }

            case 14: {
                int widthSpec = (Integer) args[0];
                int heightSpec = (Integer) args[1];

                // With no header view, an AT_MOST height is tightened to maxHeight when one is
                // set: AT_MOST 800 with maxHeight 600 becomes AT_MOST 600. EXACTLY and UNSPECIFIED
                // specs pass through unchanged.
                if (headerView == null) {
                    int mode = MeasureSpec.getMode(heightSpec);
                    if (mode == MeasureSpec.AT_MOST && maxHeight >= 0) {
                        heightSpec = MeasureSpec.makeMeasureSpec(Math.min(maxHeight, MeasureSpec.getSize(heightSpec)), MeasureSpec.AT_MOST);
                    }
                }
                super.onMeasure(widthSpec, heightSpec);
                if (headerView == null) {
                    return null;
                }
                int mode = MeasureSpec.getMode(heightSpec);
                View bottomView = this.bottomView;
                // With a visible bottom view and a height that is not exact, the measured height
                // is replaced by the header footprint plus the bottom footprint.
                if (bottomView != null && bottomView.getVisibility() != GONE && mode != MeasureSpec.EXACTLY) {
                    // Uses the header view unless the first check rejects it, then the footer view
                    // under the same check, and otherwise 0.
                    int headerHeight = !((boolean) dispatchViewEvent(80584, headerView)) ? (int) dispatchViewEvent(103605, headerView) : (!((boolean) dispatchViewEvent(80584, footerView)) ? (int) dispatchViewEvent(103605, footerView) : 0);
                    // An AT_MOST spec caps the sum at its size, and UNSPECIFIED sets no cap.
                    // Header 120 plus bottom 90 under AT_MOST 180 gives 180.
                    int most = (mode == MeasureSpec.AT_MOST) ? MeasureSpec.getSize(heightSpec) : Integer.MAX_VALUE;
                    setMeasuredDimension(getMeasuredWidth(), Math.min(headerHeight + (int) dispatchViewEvent(103605, bottomView), most));

                }
                return null;
            }

            case 15: {
                MotionEvent event = (MotionEvent) args[0];
                // Touches that reach this view are always consumed after super handles them.
                super.onTouchEvent(event);
                return true;
            }

            case 16: {
                Drawable drawable = (Drawable) args[0];
                // Each drawable counts as this view's only in the mode that uses it: header in
                // header mode, bottom while bottomVisible, and single in single mode. Any other
                // drawable is left to super.
                return (drawable == headerDrawable && !usesSingleDrawable) || (drawable == bottomDrawable && bottomVisible) || (drawable == singleDrawable && usesSingleDrawable) || super.verifyDrawable(drawable);
            }

            case 3303: {
                int visibility = (Integer) args[0];
                super.setVisibility(visibility);

                // Only VISIBLE shows the drawables; INVISIBLE and GONE both hide them, and restart
                // is false, so animations do not restart.
                boolean newVisibility = visibility == VISIBLE;
                if (headerDrawable != null) {
                    headerDrawable.setVisible(newVisibility, false);
                }
                if (bottomDrawable != null) {
                    bottomDrawable.setVisible(newVisibility, false);
                }

                if (singleDrawable != null) {
                    singleDrawable.setVisible(newVisibility, false);
                }
                return null;
            }

            case 3338: {
                View originalView = (View) args[0];
                ActionMode.Callback callback = (ActionMode.Callback) args[1];

                // The arguments are read but unused; this two-argument request always returns
                // null, so no action mode starts.
                return null;
            }

            case 3339: {
                View originalView = (View) args[0];
                ActionMode.Callback callback = (ActionMode.Callback) args[1];
                int type = (Integer) args[2];

                // A primary action mode is refused with null; every other type is passed to super.
                return type != ActionMode.TYPE_PRIMARY ? super.startActionModeForChild(originalView, callback, type) : null;
            }
        }
        return null;
    }

    /**
     * Public entry that exposes every case to outside callers, with the same code reduction.
     */
    public Object dispatch(int commandCode, Object... params) {
        return dispatchViewEvent(commandCode, params);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return (boolean) dispatchViewEvent(214888, who);
    }

    @Override
    protected void drawableStateChanged() {
        dispatchViewEvent(138140);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        dispatchViewEvent(7683);
    }

    @Override
    public void onFinishInflate() {
        dispatchViewEvent(61402);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        return (boolean) dispatchViewEvent(318482, event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return (boolean) dispatchViewEvent(249417, ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        dispatchViewEvent(88264, changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatchViewEvent(310811, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (boolean) dispatchViewEvent(218724, event);
    }

    @Override
    public void setVisibility(int visibility) {
        dispatchViewEvent(7140, visibility);
    }

    @Override
    public ActionMode startActionModeForChild(View originalView, ActionMode.Callback callback, int type) {
        return (ActionMode) dispatchViewEvent(30198, originalView, callback, type);
    }

    @Override
    public ActionMode startActionModeForChild(View originalView, ActionMode.Callback callback) {
        return (ActionMode) dispatchViewEvent(122285, originalView, callback);
    }

}
