/*
 * Draws a rounded rectangle filled with a color picked from a ColorStateList, with an optional
 * tint filter and an optional inset for shadow padding. Whenever the corner radius, the shadow
 * settings or the bounds change, integer and float copies of the bounds are rebuilt and the
 * drawable is invalidated. Drawing uses the float bounds and the outline uses the integer bounds.
 * On a state change, the paint color and tint filter are re-resolved for the new state.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(21)
public class RoundRectDrawable extends Drawable {
    public final Rect bounds;
    public final RectF boundsF;
    public PorterDuffColorFilter colorFilter;
    public float cornerRadius;
    public ColorStateList color;
    public boolean compatPadding = true;
    public final Paint paint;
    public float shadowSize;
    public boolean shadowPadding = false;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        this.cornerRadius = radius;
        // Flags 5 combine Paint.ANTI_ALIAS_FLAG (1) and Paint.DITHER_FLAG (4).
        Paint newPaint = new Paint(5);
        this.paint = newPaint;
        // The paint must exist before this call, because the helper sets the paint's color.
        updateTintColor(84418, this, backgroundColor);
        this.boundsF = new RectF();
        this.bounds = new Rect();
    }

    public static Object updateTintColor(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                RoundRectDrawable roundRectDrawable = (RoundRectDrawable) args[0];
                ColorStateList colorStateList = (ColorStateList) args[1];
                // A null color list becomes a single transparent color, so later getColorForState
                // calls never see null.
                if (colorStateList == null) {
                    colorStateList = ColorStateList.valueOf(0);
                }
                roundRectDrawable.color = colorStateList;
                // The color for the current state is used, with the list's default color when no
                // state matches.
                roundRectDrawable.paint.setColor(colorStateList.getColorForState(roundRectDrawable.getState(), roundRectDrawable.color.getDefaultColor()));
                return null;
            default:
                return null;
        }
    }

    private Object dispatchDrawable(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                float size = (Float) args[0];
                boolean usePadding = (Boolean) args[1];
                boolean useCompat = (Boolean) args[2];
                // Unchanged settings return early, skipping the bounds rebuild and the redraw.
                if (size == this.shadowSize && this.shadowPadding == usePadding && this.compatPadding == useCompat) {
                    return null;
                }
                this.shadowSize = size;
                this.shadowPadding = usePadding;
                this.compatPadding = useCompat;
                // A null target makes the bounds rebuild fall back to the drawable's current
                // getBounds().
                dispatchDrawable(295455, (Object) null);
                invalidateSelf();
                return null;
            case 2:
                float radius = (Float) args[0];
                // An exact float match counts as unchanged and skips the rebuild and invalidation.
                if (radius == this.cornerRadius) {
                    return null;
                }
                this.cornerRadius = radius;
                dispatchDrawable(295455, (Object) null);
                invalidateSelf();
                return null;
            case 5:
                ColorStateList list = (ColorStateList) args[0];
                PorterDuff.Mode mode = (PorterDuff.Mode) args[1];
                // A missing tint or mode yields null, which clears the stored tint filter.
                if (list == null || mode == null) {
                    return null;
                }
                // The tint color is resolved for the current state, falling back to 0 when no
                // state matches.
                return new PorterDuffColorFilter(list.getColorForState(getState(), 0), mode);
            case 6:
                Rect target = (Rect) args[0];
                if (target == null) {
                    target = getBounds();
                }
                this.boundsF.set((float) target.left, (float) target.top, (float) target.right, (float) target.bottom);
                this.bounds.set(target);
                // With shadow padding on, both insets are rounded up to whole pixels (2.3 becomes
                // 3), and the float bounds are reset to match the inset integer bounds.
                if (this.shadowPadding) {
                    this.bounds.inset((int) Math.ceil((double) ((Float) ShadowMath.inset(176509, Float.valueOf(this.shadowSize), Float.valueOf(this.cornerRadius), Boolean.valueOf(this.compatPadding))).floatValue()), (int) Math.ceil((double) ((Float) ShadowMath.inset(195695, Float.valueOf(this.shadowSize), Float.valueOf(this.cornerRadius), Boolean.valueOf(this.compatPadding))).floatValue()));
                    this.boundsF.set(this.bounds);
                }
                return null;
            case 7:
                Canvas canvas = (Canvas) args[0];
                boolean clearFilter = true;
                // The tint filter is applied only when no filter was set through setColorFilter;
                // it is put on the paint just for this draw and removed afterwards, so it never
                // persists on the paint.
                boolean applyFilter = this.colorFilter != null && this.paint.getColorFilter() == null;
                Paint drawPaint = this.paint;
                if (applyFilter) {
                    this.paint.setColorFilter(this.colorFilter);
                } else {
                    clearFilter = false;
                }
                RectF rectF = this.boundsF;
                float cornerSize = this.cornerRadius;
                canvas.drawRoundRect(rectF, cornerSize, cornerSize, drawPaint);
                if (clearFilter) {
                    this.paint.setColorFilter(null);
                    return null;
                }
                return null;
            case 8:
                // -3 is PixelFormat.TRANSLUCENT.
                return -3;
            case 9:
                ((Outline) args[0]).setRoundRect(this.bounds, this.cornerRadius);
                return null;
            case 10:
                // A stateful tint or color makes the drawable stateful, so state changes reach
                // onStateChange.
                return Boolean.valueOf((this.tint != null && this.tint.isStateful()) || (this.color != null && this.color.isStateful()) || super.isStateful());
            case 11:
                Rect rect = (Rect) args[0];
                // The superclass is updated first, and then the inner bounds are rebuilt from the
                // new rect.
                super.onBoundsChange(rect);
                dispatchDrawable(295455, rect);
                return null;
            case 12:
                int[] stateSet = (int[]) args[0];
                // The color is resolved for the new state, and the paint is updated only if that
                // color differs.
                int colorForState = this.color.getColorForState(stateSet, this.color.getDefaultColor());
                boolean colorChanged = colorForState != this.paint.getColor();
                if (colorChanged) {
                    this.paint.setColor(colorForState);
                }
                // Without a tint, only a color change counts as a change.
                if (this.tint == null || this.tintMode == null) {
                    return Boolean.valueOf(colorChanged);
                }
                // With a tint, the filter is rebuilt for the new state, and the method reports a
                // change even if neither color differs.
                this.colorFilter = (PorterDuffColorFilter) dispatchDrawable(249410, this.tint, this.tintMode);
                return true;
            case 13:
                this.paint.setAlpha((Integer) args[0]);
                return null;
            case 14:
                // A filter set here stays on the paint and stops draw from applying the tint
                // filter.
                this.paint.setColorFilter((ColorFilter) args[0]);
                return null;
            case 3296:
                // A new tint list rebuilds the filter with the current mode and triggers a redraw.
                this.tint = (ColorStateList) args[0];
                this.colorFilter = (PorterDuffColorFilter) dispatchDrawable(249410, this.tint, this.tintMode);
                invalidateSelf();
                return null;
            case 3297:
                // A new mode rebuilds the filter with the current tint list and triggers a redraw.
                this.tintMode = (PorterDuff.Mode) args[0];
                this.colorFilter = (PorterDuffColorFilter) dispatchDrawable(249410, this.tint, this.tintMode);
                invalidateSelf();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchDrawable(key, args);
    }

    @Override
    public void draw(Canvas canvas) {
        dispatchDrawable(107443, canvas);
    }

    @Override
    public int getOpacity() {
        return (Integer) dispatchDrawable(241739, new Object[0]);
    }

    @Override
    public void getOutline(Outline outline) {
        dispatchDrawable(257088, outline);
    }

    @Override
    public boolean isStateful() {
        return ((Boolean) dispatchDrawable(368362, new Object[0])).booleanValue();
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        dispatchDrawable(23033, rect);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        return ((Boolean) dispatchDrawable(141981, new Object[]{stateSet})).booleanValue();
    }

    @Override
    public void setAlpha(int alpha) {
        dispatchDrawable(272440, Integer.valueOf(alpha));
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        dispatchDrawable(38384, filter);
    }

    @Override
    public void setTintList(ColorStateList list) {
        dispatchDrawable(379322, list);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        dispatchDrawable(191310, mode);
    }
}
