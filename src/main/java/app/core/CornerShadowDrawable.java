/*
 * Wraps another drawable and paints a soft shadow around it: a quarter-ring path with a radial
 * gradient at each corner, and linear-gradient strips along the straight sides. The setters round
 * and validate the corner radius and shadow sizes, mark the geometry dirty and invalidate.
 * onBoundsChange only marks it dirty. The next draw rebuilds the content rectangle, the wrapped
 * drawable's bounds, the path and both shaders. It then paints the shadow under the rotation and
 * afterwards calls super.draw. getPadding reports the room the shadow needs, and a dispatcher
 * exposes the setters, metrics and overrides by request code.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CornerShadowDrawable extends DrawableWrapper {
    public static final float SCALE_FULL = 1.0f;
    public static final float SCALE_HALF = 0.5f;
    public static final float SCALE_ONE_HALF = 1.5f;
    public static final float SCALE_QUARTER = 0.25f;
    /**
     * Width of the shadow ring beyond the corner radius. setShadowSize sets it to round(1.5 ×
     * radius).
     */
    public float cornerInset;
    public Path cornerPath;
    public final Paint cornerPaint;
    public float cornerRadius;
    public final Paint edgePaint;
    public final RectF contentRect = new RectF();
    /**
     * Set once a requested shadow size exceeds the maximum. Nothing in this class clears it.
     */
    public boolean radiusClamped = false;
    public final int colorMid;
    public final int colorEnd;
    public final int colorStart;
    public boolean paddingEnabled = true;
    public boolean dirty = true;
    public float maxRadius;
    public float radius;
    public float rotation;
    public float shadowMaxRadius;
    /**
     * cos 45° ≈ 0.7071. At the 45° point of an arc, the corner sits (1 − cos 45°) × radius ≈ 0.293
     * × radius inside the square corner on each axis.
     */
    public static final double COS_45_DEG = Math.cos(Math.toRadians(45.0d));

    public CornerShadowDrawable(Context context, Drawable delegate, float radius, float shadowRadius, float maxShadowRadius) {
        super(delegate);
        this.colorStart = ColorResolver.resolve(context, ColorIds.shadowStartColor);
        this.colorMid = ColorResolver.resolve(context, ColorIds.shadowMidColor);
        this.colorEnd = ColorResolver.resolve(context, ColorIds.shadowEndColor);
        // Flag value 5 combines ANTI_ALIAS_FLAG (1) and DITHER_FLAG (4). The edge paint starts as
        // a copy of this paint and then has anti-aliasing turned off.
        Paint paint = new Paint(5);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.cornerRadius = Math.round(radius);
        Paint paint2 = new Paint(paint);
        this.edgePaint = paint2;
        paint2.setAntiAlias(false);
        setShadowSize(shadowRadius, maxShadowRadius);
    }

    /**
     * Builds the top-left corner ring, centred on the origin, between radius cornerRadius and
     * radius cornerRadius + cornerInset, swept from 180° to 270°. drawShadow reuses it for all
     * four corners by rotating it. Example: cornerRadius 8 and cornerInset 6 give an outer radius
     * of 14. The radial stops become 0, 8/14 ≈ 0.571, 0.571 + 0.214 ≈ 0.786 and 1, so the ring
     * fades from colorStart at the inner arc, through colorMid, to colorEnd at the outer arc.
     */
    private void buildShadowCorners() {
        RectF infimum = new RectF(-this.cornerRadius, -this.cornerRadius, this.cornerRadius, this.cornerRadius);
        RectF supremum = new RectF(infimum);
        supremum.inset(-this.cornerInset, -this.cornerInset);
        Path path = this.cornerPath;
        if (path == null) {
            this.cornerPath = new Path();
        } else {
            path.reset();
        }
        this.cornerPath.setFillType(Path.FillType.EVEN_ODD);
        this.cornerPath.moveTo(-this.cornerRadius, 0.0f);
        this.cornerPath.rLineTo(-this.cornerInset, 0.0f);
        this.cornerPath.arcTo(supremum, 180.0f, 90.0f, false);
        this.cornerPath.arcTo(infimum, 270.0f, -90.0f, false);
        this.cornerPath.close();
        float supremumToZero = -supremum.top;
        // An outer radius of 0 (cornerRadius and cornerInset both 0) skips the RadialGradient,
        // because Android rejects a gradient radius of 0. Any earlier shader on cornerPaint is
        // left in place.
        if (supremumToZero > 0.0f) {
            float innerToSupremum = this.cornerRadius / supremumToZero;
            float topStop = innerToSupremum + ((1.0f - innerToSupremum) / 2.0f);
            this.cornerPaint.setShader(new RadialGradient(0.0f, 0.0f, supremumToZero, new int[]{0, this.colorStart, this.colorMid, this.colorEnd}, new float[]{0.0f, innerToSupremum, topStop, 1.0f}, Shader.TileMode.CLAMP));
        }
        // The strip gradient runs from y = −cornerRadius to y = −cornerRadius − cornerInset with
        // stops 0, 0.5 and 1. This matches the corner ring, so the edges meet the corners in
        // color.
        this.edgePaint.setShader(new LinearGradient(0.0f, infimum.top, 0.0f, supremum.top, new int[]{this.colorStart, this.colorMid, this.colorEnd}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
        this.edgePaint.setAntiAlias(false);
    }

    /**
     * Rounds to the nearest int, then lowers an odd positive result by one: 5.4 → 5 → 4, 6.6 → 7 →
     * 6, 6.2 → 6. For a negative odd result i % 2 is −1, so it is returned unchanged.
     */
    private static int toEven(float value) {
        int i = Math.round(value);
        return i % 2 == 1 ? i - 1 : i;
    }

    /**
     * The vertical padding is 1.5 × the maximum shadow size, plus about 0.293 × the corner radius
     * when drawPadding is set. Example: max 4 and corner 8 give 6 + 2.34 ≈ 8.34, or 6 without
     * drawPadding.
     */
    private static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean drawPadding) {
        if (drawPadding) {
            return (float) ((1.5f * maxShadowSize) + ((1.0d - COS_45_DEG) * cornerRadius));
        }
        return SCALE_ONE_HALF * maxShadowSize;
    }

    private static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean drawPadding) {
        if (drawPadding) {
            return (float) (maxShadowSize + ((1.0d - COS_45_DEG) * cornerRadius));
        }
        return maxShadowSize;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            buildComponents(getBounds());
            this.dirty = false;
        }
        // Only the shadow is drawn inside this save/restore, so super.draw runs after it on an
        // unrotated canvas.
        int saved = canvas.save();
        canvas.rotate(this.rotation, this.contentRect.centerX(), this.contentRect.centerY());
        drawShadow(canvas);
        canvas.restoreToCount(saved);
        super.draw(canvas);
    }

    /**
     * Draws the shared cornerPath four times, translated to each corner centre and rotated by 0°,
     * 180°, 270° and 90°. The corners are squashed by different factors. With radius 4 and
     * cornerRadius 8: scaleX = 8 / (2 + 8) = 0.8, scaleY = 8 / (3 + 8) ≈ 0.727 and scaleZ = 8 / 8
     * = 1. The top corners therefore come out shallower than the bottom ones. Each corner has its
     * own save and restoreToCount, so no transform carries over to the next.
     */
    private void drawShadow(Canvas canvas) {
        float edgeShadowTop = -this.cornerRadius - this.cornerInset;
        float inset = this.cornerRadius * 2.0f;
        // drawVerticalEdges controls the strips along the width (top and bottom), and
        // drawHorizontalEdges controls those along the height (left and right). Each strip is
        // drawn only when its side is longer than two corner radii.
        boolean drawVerticalEdges = this.contentRect.width() - inset > 0.0f;
        boolean drawHorizontalEdges = this.contentRect.height() - inset > 0.0f;
        float scaleFactor = this.radius;
        float scaleX = this.cornerRadius / (scaleFactor - 0.5f * scaleFactor + this.cornerRadius);
        float scaleY = this.cornerRadius / ((scaleFactor - (0.25f * scaleFactor)) + this.cornerRadius);
        float scaleZ = this.cornerRadius / ((scaleFactor - (scaleFactor * 1.0f)) + this.cornerRadius);
        int saved = canvas.save();
        canvas.translate(this.contentRect.left + this.cornerRadius, this.contentRect.top + this.cornerRadius);
        canvas.scale(scaleX, scaleY);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1.0f / scaleX, 1.0f);
            canvas.drawRect(0.0f, edgeShadowTop, this.contentRect.width() - inset, -this.cornerRadius, this.edgePaint);
        }
        canvas.restoreToCount(saved);
        int saved2 = canvas.save();
        canvas.translate(this.contentRect.right - this.cornerRadius, this.contentRect.bottom - this.cornerRadius);
        canvas.scale(scaleX, scaleZ);
        canvas.rotate(180.0f);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1.0f / scaleX, 1.0f);
            canvas.drawRect(0.0f, edgeShadowTop, this.contentRect.width() - inset, (-this.cornerRadius) + this.cornerInset, this.edgePaint);
        }
        canvas.restoreToCount(saved2);
        int saved3 = canvas.save();
        canvas.translate(this.contentRect.left + this.cornerRadius, this.contentRect.bottom - this.cornerRadius);
        canvas.scale(scaleX, scaleZ);
        canvas.rotate(270.0f);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawHorizontalEdges) {
            // After a 270° or 90° rotation the local x axis lies along the original y axis. The
            // strip therefore undoes the vertical factor (scaleZ here, scaleY at the top-right)
            // instead of scaleX, so it spans the full straight length.
            canvas.scale(1.0f / scaleZ, 1.0f);
            canvas.drawRect(0.0f, edgeShadowTop, this.contentRect.height() - inset, -this.cornerRadius, this.edgePaint);
        }
        canvas.restoreToCount(saved3);
        int saved4 = canvas.save();
        canvas.translate(this.contentRect.right - this.cornerRadius, this.contentRect.top + this.cornerRadius);
        canvas.scale(scaleX, scaleY);
        canvas.rotate(90.0f);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1.0f / scaleY, 1.0f);
            canvas.drawRect(0.0f, edgeShadowTop, this.contentRect.height() - inset, -this.cornerRadius, this.edgePaint);
        }
        canvas.restoreToCount(saved4);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Both offsets are rounded up so the integer padding covers the fractional shadow. With
        // maxRadius 4, cornerRadius 8 and padding enabled, left and right become 7 and top and
        // bottom become 9.
        int vOffset = (int) Math.ceil(calculateVerticalPadding(this.maxRadius, this.cornerRadius, this.paddingEnabled));
        int hOffset = (int) Math.ceil(calculateHorizontalPadding(this.maxRadius, this.cornerRadius, this.paddingEnabled));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    @Override
    public int getOpacity() {
        // −3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        this.cornerPaint.setAlpha(alpha);
        this.edgePaint.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.dirty = true;
    }

    /**
     * Insets the content by maxRadius on the left and right, and by 1.5 × maxRadius (the value
     * named hPadding) on the top and bottom. It gives the wrapped drawable those bounds truncated
     * to ints, then rebuilds the corner path and shaders. Example: bounds 0,0,100,60 with
     * maxRadius 4 give contentRect 4,6,96,54.
     */
    private void buildComponents(Rect bounds) {
        float hPadding = this.maxRadius * SCALE_ONE_HALF;
        this.contentRect.set(bounds.left + this.maxRadius, bounds.top + hPadding, bounds.right - this.maxRadius, bounds.bottom - hPadding);
        Drawable wrapped = super.wrapped;
        wrapped.setBounds((int) this.contentRect.left, (int) this.contentRect.top, (int) this.contentRect.right, (int) this.contentRect.bottom);
        buildShadowCorners();
    }

    /**
     * Negative sizes throw IllegalArgumentException before any field changes. Otherwise both sizes
     * are made even and the shadow size is clamped to the maximum. Example: 9 and 6 become 8 and
     * 6, so radius is clamped to 6, radiusClamped becomes true and cornerInset = round(9) = 9. If
     * nothing changed, the method returns without marking dirty.
     */
    void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0f || maxShadowSize < 0.0f) {
            short key = (short) (LayoutConstraints.key() ^ 0x73d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.charOf(codec.codeOf(codePoint) - IntArith.add(key, index));
                index = Ints.add(index, 1);
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        float shadowSize2 = toEven(shadowSize);
        float maxShadowSize2 = toEven(maxShadowSize);
        if (shadowSize2 > maxShadowSize2) {
            if (!this.radiusClamped) {
                this.radiusClamped = true;
            }
            shadowSize2 = maxShadowSize2;
        }
        if (this.radius == shadowSize2 && this.maxRadius == maxShadowSize2) {
            return;
        }
        this.radius = shadowSize2;
        this.maxRadius = maxShadowSize2;
        this.cornerInset = Math.round(this.radius * SCALE_ONE_HALF);
        this.shadowMaxRadius = maxShadowSize2;
        this.dirty = true;
        invalidateSelf();
    }

    /**
     * Rounds first, so 7.6 and 8.2 both store 8, and the second of those calls changes nothing.
     */
    void setCornerRadius(float radius) {
        float cornerRadius = Math.round(radius);
        if (this.cornerRadius == cornerRadius) {
            return;
        }
        this.cornerRadius = cornerRadius;
        this.dirty = true;
        invalidateSelf();
    }

    /**
     * Keeps the current shadow size, which is clamped if it exceeds the new even maximum.
     */
    void setShadowMaxRadius(float value) {
        setShadowSize(this.radius, value);
    }

    /**
     * Reduces the request modulo a value mixed with LayoutConstraints.key(), then maps the index
     * to getters, setters and overrides. Unmatched indices go to DrawableWrapper with the reduced
     * index. Arguments are unboxed by cast, so a null or wrongly typed argument throws.
     */
    private Object handle(int request, Object... args) {
        int index = request % (0x4f9f5f50 ^ LayoutConstraints.key());
        switch (index) {
            case 1:
                return this.cornerRadius;
            case 2:
                return this.maxRadius;
            case 3: {
                // Case 3 doubles the larger of maxRadius and cornerRadius + 0.75 × maxRadius, then
                // adds 3 × maxRadius. For maxRadius 4 and cornerRadius 8 that is max(4, 11) × 2 +
                // 12 = 34. Case 4 drops the 1.5 factor: max(4, 10) × 2 + 8 = 28.
                float max = this.maxRadius;
                return Math.max(max, this.cornerRadius + max * 1.5f / 2.0f) * 2.0f + this.maxRadius * 1.5f * 2.0f;
            }
            case 4: {
                float max = this.maxRadius;
                return Math.max(max, this.cornerRadius + max / 2.0f) * 2.0f + this.maxRadius * 2.0f;
            }
            case 5:
                setCornerRadius((Float) args[0]);
                return null;
            case 6:
                setShadowMaxRadius((Float) args[0]);
                return null;
            case 7:
                setShadowSize((Float) args[0], this.maxRadius);
                return null;
            case 8:
                setShadowSize((Float) args[0], (Float) args[1]);
                return null;
            case 14:
                draw((Canvas) args[0]);
                return null;
            case 15:
                return getOpacity();
            case 16:
                return getPadding((Rect) args[0]);
            case 17:
                onBoundsChange((Rect) args[0]);
                return null;
            case 18:
                setAlpha((Integer) args[0]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    public static Object dispatchStatic(int request, Object... args) {
        switch (request % (0x4f9f5f50 ^ LayoutConstraints.key())) {
            case 11:
                return calculateHorizontalPadding((Float) args[0], (Float) args[1], (Boolean) args[2]);
            case 12:
                return calculateVerticalPadding((Float) args[0], (Float) args[1], (Boolean) args[2]);
            case 13:
                return toEven((Float) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
