/*
 * Draws a ring by stroking an oval inside the drawable's bounds, colored by a cached vertical
 * gradient built from four gradient colors mixed with a base color. Each Drawable callback
 * forwards to dispatch with an opcode, which is reduced modulo a value derived from KeyState.key()
 * to pick the case to run. Bounds changes, tint changes and state-driven color changes set the
 * invalidated flag. The next draw rebuilds the shader and clears the flag, so the gradient is
 * recomputed only when its inputs move.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@KeepMarker4
public class CircularProgressDrawable extends Drawable {

    private static final float SCALE = 1.3333f;


    /**
     * Each gradient color is passed with color through ColorMath before use; the second and mid
     * colors also appear in an adjusted form on either side of the midpoint.
     */
    @ColorInt
    @KeepMarker4
    public int gradientSecondColor;
    @ColorInt
    @KeepMarker4
    public int gradientMidColor;
    @ColorInt
    @KeepMarker4
    public int gradientEndColor;
    @ColorInt
    @KeepMarker4
    public int gradientStartColor;

    /**
     * Base color, replaced by the tint's color for the current state whenever a tint is set or the
     * state changes.
     */
    @ColorInt
    @KeepMarker4
    public int color;
    public ColorStateList tint;
    /**
     * Drives the gradient's edge stops, the reported opacity and the padding; the arc inset reads
     * the paint's own stroke width instead.
     */
    @Dimension
    @KeepMarker4
    public float strokeWidth;
    @FloatRange(from = 0f, to = 360.0f)
    @KeepMarker4
    public float rotation;
    /**
     * Reused on every draw so drawing allocates no rectangles; bounds is refilled with copyBounds
     * each time.
     */
    public final Rect bounds = new Rect();
    public final RectF arcBounds = new RectF();
    /**
     * Starts true so the first draw builds the shader.
     */
    public boolean invalidated = true;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final DrawableState3 constantState = new DrawableState3(this, null);

    public CircularProgressDrawable() {
        // Stroke style makes drawOval paint a ring rather than a filled disc.
        paint.setStyle(Paint.Style.STROKE);
    }


    @KeepMarker4
    @Nullable
    @Override
    public ConstantState getConstantState() {
        // Returns the single DrawableState3 held in constantState, which was created once with
        // this drawable.
        return (ConstantState) dispatch(241735);
    }


    @Override
    public void draw(Canvas canvas) {

        dispatch(176505, canvas);
    }

    @Override
    public int getOpacity() {
        return (Integer) dispatch(61397);
    }

    @Override
    public void setAlpha(@KeepMarker4 @IntRange(from = 0, to = 255) int alpha) {
        dispatch(199534, alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        dispatch(376037, colorFilter);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return (Boolean) dispatch(38376, padding);
    }

    @Override
    public boolean isStateful() {
        return (Boolean) dispatch(203368);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dispatch(299294, bounds);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return (Boolean) dispatch(118956, state);
    }


    /**
     * Each case reads its inputs from args in the order the forwarding callback passes them; an
     * unmatched reduced opcode returns null.
     */
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                ColorStateList list = (ColorStateList) args[0];
                // A non-null list resolves color for the current state, falling back to the
                // existing color; a null list clears the tint but keeps color, and the flag is
                // raised either way.
                if (list != null) {
                    this.color = list.getColorForState(getState(), this.color);
                }
                this.tint = list;
                this.invalidated = true;
                invalidateSelf();
                return null;
            case 3:
                Canvas canvas = (Canvas) args[0];
                if (invalidated) {
                    Paint paint = (this.paint);
                    Rect bounds = (this.bounds);
                    copyBounds(bounds);
                    // Stroke width as a fraction of height, used for the gradient's edge stops:
                    // for width 8 and height 100 the stops fall at 0.08 and 0.92. Float division
                    // means a zero-height bounds gives a non-finite stop rather than an exception.
                    float strokeInset = strokeWidth / (bounds.height());

                    int[] colors = new int[6];
                    colors[0] = (int) ColorMath.dispatch(276278, gradientStartColor, color);
                    colors[1] = (int) ColorMath.dispatch(276278, gradientSecondColor, color);
                    colors[2] = (int) ColorMath.dispatch(276278, ColorMath.adjust(gradientSecondColor, 0), color);
                    colors[3] = (int) ColorMath.dispatch(276278, ColorMath.adjust(gradientMidColor, 0), color);
                    colors[4] = (int) ColorMath.dispatch(276278, gradientMidColor, color);
                    colors[5] = (int) ColorMath.dispatch(276278, gradientEndColor, color);
                    // The paired 0.5 stops make a hard color step at the vertical middle, with a
                    // smooth blend on each half.
                    float[] positions = new float[]{0f, strokeInset, .5f, .5f, 1 - strokeInset, 1f};
                    Shader shader = new LinearGradient(0f, bounds.top, 0f, bounds.bottom, colors, positions,
                            Shader.TileMode.CLAMP);
                    paint.setShader(shader);
                    invalidated = false;
                }
                // Insetting by half the stroke keeps the stroke within bounds: a stroke of 8 on
                // bounds 0..100 gives an arc from 4 to 96.
                float inset = (this.paint.getStrokeWidth()) / 2.f;
                RectF arcBounds = (this.arcBounds);
                copyBounds(this.bounds);
                arcBounds.set(this.bounds);
                arcBounds.left += inset;
                arcBounds.top += inset;
                arcBounds.right -= inset;
                arcBounds.bottom -= inset;
                // The rotation about the arc's center is undone by restore, so later drawing on
                // this canvas is unaffected.
                canvas.save();
                canvas.rotate(this.rotation, arcBounds.centerX(), arcBounds.centerY());
                canvas.drawOval(arcBounds, this.paint);
                canvas.restore();

                return null;
            case 4:
                return this.constantState;
            case 5:
                // -3 and -2 are PixelFormat.TRANSLUCENT and TRANSPARENT; with no positive stroke
                // nothing visible is drawn.
                return this.strokeWidth > 0.f ? -3 : -2;
            case 6:
                Rect padding = (Rect) args[0];
                // Padding is equal on every side and rounded from the stroke width, so 2.5 gives
                // 3; this case always reports that padding exists.
                int value = Math.round(this.strokeWidth);
                padding.set(value, value, value, value);
                return true;
            case 7:
                return tint != null && tint.isStateful() || super.isStateful();
            case 8:
                Rect bounds = (Rect) args[0];
                // Only marks the shader stale; the new bounds are read by copyBounds on the next
                // draw.
                this.invalidated = true;
                return null;
            case 9:
                int[] state = (int[]) args[0];
                if (this.tint != null) {
                    int newColor = this.tint.getColorForState(state, this.color);
                    // Invalidates only when the resolved color actually differs, though a flag
                    // left over from a bounds change also makes this return true.
                    if (newColor != this.color) {
                        this.invalidated = true;
                        this.color = newColor;
                    }
                }
                if (invalidated) {
                    this.invalidateSelf();
                }
                return invalidated;
            case 10:
                int alpha = (Integer) args[0];
                // Alpha and color filter go straight to the paint, so the cached shader stays
                // valid.
                this.paint.setAlpha(alpha);
                invalidateSelf();
                return null;
            case 11:
                ColorFilter colorFilter = (ColorFilter) args[0];
                this.paint.setColorFilter(colorFilter);
                invalidateSelf();
                return null;
            default:
                return null;
        }
    }


}
