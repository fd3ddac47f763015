/*
 * Frame layout that draws one Drawable on top of its children. The constructor reads the gravity,
 * the drawable and whether it covers the padding from styled attributes. Size and layout changes
 * mark the foreground bounds stale, and the next draw recomputes them with Gravity.apply over
 * either the whole view or the padded area, then draws the drawable after the children. Drawable
 * state, hotspot and state jumps are forwarded to the foreground, and every public override routes
 * through handleOp with a fixed code.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;


@Keep2
public class ForegroundFrameLayout extends BaseFrameLayout {

    /**
     * Current overlay; null means nothing is drawn above the children and the view is marked
     * will-not-draw.
     */
    public Drawable foreground;

    /**
     * Container rect handed to Gravity.apply, either the whole view or the view minus its padding;
     * it is reused on every recompute.
     */
    public final Rect foregroundBounds = new Rect();

    /**
     * Output of Gravity.apply, which becomes the foreground's bounds.
     */
    public final Rect contentBounds = new Rect();

    /**
     * FILL stretches the foreground to the container rect; other values place it at its intrinsic
     * size.
     */
    public int gravity = Gravity.FILL;

    /**
     * True lets the foreground extend under the padding; false keeps it inside the padded area.
     */
    public boolean foregroundInPadding = true;

    /**
     * Dirty flag for the two rects: size and layout changes set it, and the next draw that has a
     * foreground clears it.
     */
    public boolean boundsChanged = false;

    public ForegroundFrameLayout(Context context) {
        this(context, null);
    }

    public ForegroundFrameLayout(
            Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundFrameLayout(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a =
                (TypedArray) ThemeAttrs.obtainStyledAttributes(
                        57566, context, attrs, StyleableIds3.frameLayoutAttrs, defStyleAttr, 0, new int[0]);

        // Attributes that are absent keep the field defaults, FILL gravity and a foreground that
        // covers the padding.
        gravity = a.getInt(StyleableIds3.gravityAttr, gravity);

        Drawable foreground = a.getDrawable(StyleableIds3.foregroundAttr);
        if (foreground != null) {
            setForeground(foreground);
        }
        foregroundInPadding = a.getBoolean(StyleableIds3.foregroundInPaddingAttr, true);

        // Returns the TypedArray to its pool; no attribute may be read from it after this.
        a.recycle();
    }

    @Override
    public void draw(@Keep2 @NonNull Canvas canvas) {
        handleOp(366201, canvas);
    }

    /**
     * Supply a Drawable that is to be rendered on top of all of the child views in the frame layout.
     *
     * @param drawable The Drawable to be drawn on top of the children.
     */
    @Override
    public void setForeground(Drawable drawable) {
        handleOp(145847, drawable);
    }

    /** Returns the drawable used as the foreground of this FrameLayout. */
    @Override
    public Drawable getForeground() {
        return (Drawable) handleOp(168864);
    }

    /**
     * Describes how the foreground is positioned. A gravity without a horizontal part gets
     * {@link Gravity#START}, one without a vertical part gets {@link Gravity#TOP}.
     *
     * @param gravity See {@link android.view.Gravity}
     */
    @Override
    public void setForegroundGravity(int gravity) {
        handleOp(168870, gravity);
    }

    /**
     * Describes how the foreground is positioned.
     *
     * @return foreground gravity.
     * @see #setForegroundGravity(int)
     */
    @Override
    public int getForegroundGravity() {
        return (int) handleOp(257116);
    }

    /**
     * Dispatch hub for every override; codes that no case matches go to BaseFrameLayout.dispatch
     * with the reduced op.
     */
    private Object handleOp(int marker, Object...callArgs) {
        // The operation code is reduced by a runtime key before it is matched.
        int op = marker % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 39: {
                boolean changed = (boolean) callArgs[0];
                super.onLayout(changed, (int) callArgs[1], (int) callArgs[2], (int) callArgs[3], (int) callArgs[4]);
                // OR keeps a pending change from an earlier pass until a draw consumes it, so a
                // later unchanged layout cannot clear it.
                boundsChanged = changed | boundsChanged;
                return null;
            }
            case 1686: {
                // Children are drawn first so that the foreground ends up on top.
                super.draw((Canvas) callArgs[0]);
                Drawable foreground = this.foreground;
                if (foreground != null) {
                    // Bounds are recomputed only when stale; otherwise the last contentBounds is
                    // reused.
                    if (boundsChanged) {
                        boundsChanged = false;
                        final Rect selfBounds = this.foregroundBounds;
                        final Rect overlayBounds = this.contentBounds;
                        // Size comes from the view's own edges, for example left 10 and right 310
                        // give w = 300.
                        final int w = getRight() - getLeft();
                        final int h = getBottom() - getTop();
                        if (foregroundInPadding) {
                            selfBounds.set(0, 0, w, h);
                        } else {
                            // Example: w 300, h 200 and padding 16 on every side give the rect
                            // (16, 16, 284, 184).
                            selfBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
                        }

                        // With FILL the result equals selfBounds; with TOP|LEFT, a 24x24 drawable
                        // in (16, 16, 284, 184) lands at (16, 16, 40, 40).
                        Gravity.apply(gravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                        foreground.setBounds(overlayBounds);
                    }
                    foreground.draw((Canvas)callArgs[0]);
                }
                return null;
            }
            case 43: {
                // Claims the foreground as one of this view's drawables, so its invalidations and
                // scheduled frames are accepted.
                return super.verifyDrawable((Drawable)callArgs[0]) || ((Drawable)callArgs[0] == foreground);
            }
            case 40: {
                super.onSizeChanged((int) callArgs[0], (int) callArgs[1], (int) callArgs[2], (int) callArgs[3]);
                // Any size change forces the next draw to recompute the foreground bounds.
                boundsChanged = true;
                return null;
            }
            case 41: {
                // Setting the same drawable again does nothing.
                if ((Drawable)callArgs[0] != foreground) {
                    if (foreground != null) {
                        // The old drawable is detached and its pending frames are unscheduled, so
                        // it stops calling back into this view.
                        foreground.setCallback(null);
                        unscheduleDrawable(foreground);
                    }
                    foreground = (Drawable)callArgs[0];
                    if ((Drawable)callArgs[0] != null) {
                        // A foreground needs draw to run, so the will-not-draw flag is cleared
                        // here and set again below when the foreground is removed.
                        setWillNotDraw(false);
                        ((Drawable)callArgs[0]).setCallback(this);
                        // Stateful drawables start in the view's current state instead of their
                        // default state.
                        if (((Drawable)callArgs[0]).isStateful()) {
                            ((Drawable)callArgs[0]).setState(getDrawableState());
                        }
                        if (gravity == Gravity.FILL) {
                            Rect padding = new Rect();
                            ((Drawable)callArgs[0]).getPadding(padding);
                        }
                    } else {
                        setWillNotDraw(true);
                    }
                    // Layout and a redraw are both requested after any change of foreground,
                    // including its removal.
                    requestLayout();
                    invalidate();
                }
                return null;
            }
            case 36: {
                return foreground;
            }
            case 42: {
                // An equal gravity skips the update, including the layout request.
                if (gravity != (int)callArgs[0]) {
                    int adjustedGravity = (int)callArgs[0];
                    if ((BitMath.and(Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK, adjustedGravity) == 0)) {
                        adjustedGravity |= Gravity.START;
                    }
                    // START alone has no vertical part and gains TOP here.
                    if (((adjustedGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0)) {
                        adjustedGravity |= Gravity.TOP;
                    }
                    gravity = adjustedGravity;
                    if (adjustedGravity == Gravity.FILL && foreground != null) {
                        Rect padding = new Rect();
                        foreground.getPadding(padding);
                    }
                    requestLayout();
                }
                return null;
            }
            case 37: {
                return gravity;
            }
            case 35: {
                super.drawableStateChanged();
                // Only stateful foregrounds are updated, which keeps pressed or focused looks in
                // step with the view.
                if (foreground != null && foreground.isStateful()) {
                    foreground.setState(getDrawableState());
                }
                return null;
            }
            case 34: {
                super.drawableHotspotChanged((float)callArgs[0], (float)callArgs[1]);
                if (foreground != null) {
                    // Passes the touch point on, so ripple-style foregrounds start from it.
                    foreground.setHotspot((float)callArgs[0], (float)callArgs[1]);
                }
                return null;
            }
            case 38: {
                super.jumpDrawablesToCurrentState();
                if (foreground != null) {
                    // Ends any running state animation of the foreground along with the view's own
                    // drawables.
                    foreground.jumpToCurrentState();
                }
                return null;
            }
            default: return super.dispatch(op, callArgs);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return (boolean)handleOp(53761, who);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        handleOp(149682, changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        handleOp(330022, w, h, oldw, oldh);
    }

    @Override
    protected void drawableStateChanged() {
        handleOp(15383);
    }

    @Override
    @Keep2
    @TargetApi(21)
    @RequiresApi(21)
    public void drawableHotspotChanged(float x, float y) {
        handleOp(257113, x, y);
    }

    @Override
    @Keep2
    @RequiresApi(11)
    public void jumpDrawablesToCurrentState() {
        handleOp(3875);
    }

    @Override
    public Object dispatch(int marker, Object... callArgs) {
        return handleOp(marker, callArgs);
    }
}
