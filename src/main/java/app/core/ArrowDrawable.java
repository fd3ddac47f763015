/*
 * Draws a three-bar stroke icon whose bars bend into an arrow as progress goes up, sized and
 * coloured from the theme's arrow-toggle style attributes. The constructor reads the paint
 * settings and lengths once. After that, every getter, setter and the drawing routine runs through
 * dispatch2, which reduces a selector against Constants3.key() and switches on the result. The
 * Drawable overrides and the public dispatch both forward into that one switch. Each draw rebuilds
 * the shared arrowPath from the current progress, direction and spin settings.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep2
public class ArrowDrawable extends Drawable {

  /**
   * A 45-degree angle, used both to derive strokeOffset and as the final tilt of the head bars at
   * full progress.
   */
  public static final float ARROW_ANGLE_RAD = (float) Math.toRadians(45.0d);
  public static final int DIRECTION_AUTO = 2;
  public static final int DIRECTION_LEFT = 1;
  public static final int DIRECTION_NONE = 0;
  public static final int DIRECTION_RIGHT = 3;
  /**
   * Reused across draws and rewound each time, so drawing does not allocate a new path.
   */
  public final Path arrowPath = new Path();
  public float arrowSize;
  public int arrowDirection = 2;
  /**
   * Returned as both the intrinsic width and the intrinsic height, so the drawable is square.
   */
  public final int size;

  public float gap;
  public boolean flipped = false;
  public float maxLength;
  public float minLength;
  public float progress;
  public boolean spin;
  public final Paint strokePaint = new Paint();
  /**
   * Half the stroke width projected at 45 degrees, used to trim the shaft ends and to pull the
   * head bars together as progress rises.
   */
  public float strokeOffset;

  @Retention(RetentionPolicy.SOURCE)
  @Keep2
  public @interface ArrowDirection {

  }

  public ArrowDrawable(Context context) {
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeJoin(Paint.Join.MITER);
    this.strokePaint.setStrokeCap(Paint.Cap.BUTT);
    this.strokePaint.setAntiAlias(true);
    // The null attribute set means the values come only from the theme's default style and the
    // fallback style resource.
    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null,
        AttrIds2.arrowToggleAttrs, AttrIds10.drawerArrowStyle, ResourceIds7.arrowToggleStyle);
    int color = obtainStyledAttributes.getColor(AttrIds2.arrowColor, 0);
    // Each setting is compared before it is assigned, so invalidateSelf runs only when a value
    // really changes.
    if (color != this.strokePaint.getColor()) {
      this.strokePaint.setColor(color);
      invalidateSelf();
    }
    float thickness = obtainStyledAttributes.getDimension(AttrIds2.arrowThickness, 0.0f);
    if (this.strokePaint.getStrokeWidth() != thickness) {
      this.strokePaint.setStrokeWidth(thickness);
      // For a thickness of 4, strokeOffset is 2 * cos(45°), about 1.414.
      this.strokeOffset = (float) (thickness / 2.0f * Math.cos(ARROW_ANGLE_RAD));
      invalidateSelf();
    }
    boolean spinEnabled = obtainStyledAttributes.getBoolean(AttrIds2.arrowSpinBars,
        true);
    if (this.spin != spinEnabled) {
      this.spin = spinEnabled;
      invalidateSelf();
    }
    float gapSize = Math.round(
        obtainStyledAttributes.getDimension(AttrIds2.arrowGap, 0.0f));
    if (gapSize != this.gap) {
      this.gap = gapSize;
      invalidateSelf();
    }
    this.size = obtainStyledAttributes.getDimensionPixelSize(AttrIds2.arrowDrawableSize, 0);
    // The bar and head lengths are rounded to whole pixels, but the shaft length read below is
    // not.
    this.minLength = Math.round(
        obtainStyledAttributes.getDimension(AttrIds2.arrowBarLength, 0.0f));
    this.arrowSize = Math.round(
        obtainStyledAttributes.getDimension(AttrIds2.arrowHeadLength, 0.0f));
    this.maxLength =
        obtainStyledAttributes.getDimension(AttrIds2.arrowShaftLength, 0.0f);
    // Recycling must come after the last attribute read, because the TypedArray cannot be used
    // once it has been recycled.
    obtainStyledAttributes.recycle();
  }

  private Object dispatch2(int selector,
      Object... args) {
    // The reduced selector picks the action: cases 1 to 10 return current values, and cases 11 to
    // 14 store a new value, invalidating only when it differs from the old one.
    switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
      case 1:
        return Float.valueOf(this.arrowSize);
      case 2:
        return Float.valueOf(this.maxLength);
      case 3:
        return Float.valueOf(this.minLength);
      case 4:
        return Float.valueOf(this.strokePaint.getStrokeWidth());
      case 5:
        return this.strokePaint.getColor();
      case 6:
        return Integer.valueOf(this.arrowDirection);
      case 7:
        return Float.valueOf(this.gap);
      case 8:
        return this.strokePaint;
      case 9:
        return Float.valueOf(this.progress);
      case 10:
        return Boolean.valueOf(this.spin);
      case 11:
        float floatValue = ((Float) args[0]).floatValue();
        if (this.arrowSize == floatValue) {
          return null;
        }
        this.arrowSize = floatValue;
        invalidateSelf();
        return null;
      case 12:
        float floatValue2 = ((Float) args[0]).floatValue();
        if (this.maxLength == floatValue2) {
          return null;
        }
        this.maxLength = floatValue2;
        invalidateSelf();
        return null;
      case 13:
        float floatValue3 = ((Float) args[0]).floatValue();
        if (this.minLength == floatValue3) {
          return null;
        }
        this.minLength = floatValue3;
        invalidateSelf();
        return null;
      case 14:
        int intValue = ((Integer) args[0]).intValue();
        if (intValue == this.arrowDirection) {
          return null;
        }
        this.arrowDirection = intValue;
        invalidateSelf();
        return null;
      case 17:
        Canvas canvas = (Canvas) args[0];
        Rect bounds = getBounds();
        // Direction 1 keeps true, 0 clears it, and auto and right depend on the layout-direction
        // value.
        boolean z = true;
        // Whether the arrow points the other way, taking the layout direction into account.
        switch (this.arrowDirection) {
          case 0:
            z = false;
            break;
          case 1:
            break;
          case 2:
          default:
            z = ((Integer) DrawableCompat.dispatch(0x3B04B, this)).intValue() == 1;
            break;
          case 3:
            if (((Integer) DrawableCompat.dispatch(0x3B04B, this)).intValue() != 0) {
              z = false;
              break;
            }
            break;
        }
        // This is the diagonal of a square with side arrowSize; for arrowSize 6 it is about 8.49.
        float sqrt = (float) Math.sqrt(this.arrowSize * this.arrowSize * 2.0f);
        float add = Clamp
            .add(this.minLength,
                (sqrt - this.minLength) * this.progress);
        // Shaft length moves linearly from minLength to maxLength; with min 18, max 16 and
        // progress 0.5 it is 17.
        float f = this.minLength + ((this.maxLength - this.minLength) * this.progress);
        // Grows with progress to trim both ends of the middle bar, so the tip is not covered by
        // the head strokes.
        float round =
            Math.round((this.strokeOffset - 0.0f) * this.progress);
        float sum =
            FloatOps.sum(0.0f,
                this.progress
                    * (ARROW_ANGLE_RAD - 0.0f));
        // The rotation runs from 0 to 180 degrees when z is set, otherwise from -180 to 0, so the
        // bars turn half a circle as progress goes from 0 to 1.
        float f2 = !z ? -180.0f : 0.0f;
        float sum2 =
            FloatOps.sum(f2, this.progress
                * ((z ? 180.0f : 0.0f) - f2));
        double d = add;
        // These are the head bar's x and y extents at angle sum: flat at progress 0, giving a bar,
        // and at 45 degrees at progress 1.
        float round2 = Math.round(Math.cos(sum) * d);
        float round3 = Math.round(d * Math.sin(sum));
        this.arrowPath.rewind();
        float strokeWidth = this.gap + this.strokePaint.getStrokeWidth();
        // At progress 0 the outer bars sit gap plus stroke width away from the middle, for example
        // 3 + 2 = 5; at progress 1 they sit at -strokeOffset and meet at the tip.
        float sum3 =
            FloatOps.sum(strokeWidth, this.progress
                * ((-this.strokeOffset) - strokeWidth));
        float f3 = (-f) / 2.0f;
        // The middle bar is centred on the origin, which is later translated to the centre of the
        // bounds.
        this.arrowPath.moveTo(f3 + round, 0.0f);
        this.arrowPath.rLineTo(f - (round * 2.0f), 0.0f);
        this.arrowPath.moveTo(f3, sum3);
        this.arrowPath.rLineTo(round2, round3);
        // The bottom bar mirrors the top one across the horizontal axis.
        this.arrowPath.moveTo(f3, -sum3);
        this.arrowPath.rLineTo(round2, -round3);
        this.arrowPath.close();
        // save and restore keep the translate and rotate from leaking into whatever the canvas
        // draws next.
        canvas.save();
        float strokeWidth2 = this.strokePaint.getStrokeWidth();
        float height = bounds.height() - (strokeWidth2 * 3.0f);
        float f4 = this.gap;
        // The integer division and doubling keep the first term even. With height 48, stroke 2 and
        // gap 3, it is ((48 - 6 - 6) / 4) * 2 = 18, combined with 1.5 * 2 + 3 = 6.
        float add2 =
            Clamp.add((((int) (height
                - (2.0f * f4))) / 4) * 2, (strokeWidth2 * 1.5f) + f4);
        canvas.translate(bounds.centerX(), add2);
        // With spin on, the turn direction flips when exactly one of flipped and z is set; without
        // spin, the icon only turns when z is set.
        if (this.spin) {
            canvas.rotate(
                sum2 * ((this.flipped ^ z) ? -1 : 1));
        } else if (z) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.arrowPath, this.strokePaint);
        canvas.restore();
        return null;
      case 18:
        return Integer.valueOf(this.size);
      case 19:
        return Integer.valueOf(this.size);
      case 20:
        // -3 is PixelFormat.TRANSLUCENT, since only the stroked bars are painted.
        return -3;
      case 21:
        int intValue2 = ((Integer) args[0]).intValue();
        if (intValue2 == this.strokePaint.getAlpha()) {
          return null;
        }
        this.strokePaint.setAlpha(intValue2);
        invalidateSelf();
        return null;
      case 22:
        // A new filter always invalidates, because filters are not compared.
        ColorFilter colorFilter = (ColorFilter) args[0];
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... args) {
    return dispatch2(selector, args);
  }

  @Override // android.graphics.drawable.Drawable
  public void draw(Canvas canvas) {
    // Every Drawable override passes its arguments to dispatch2 with a fixed selector and unboxes
    // the result.
    dispatch2(0x176C6, canvas);
  }

  @Override // android.graphics.drawable.Drawable
  public int getIntrinsicHeight() {
    return ((Integer) dispatch2(0x20CA9)).intValue();
  }

  @Override // android.graphics.drawable.Drawable
  public int getIntrinsicWidth() {
    return ((Integer) dispatch2(0x40A44)).intValue();
  }

  @Override // android.graphics.drawable.Drawable
  public int getOpacity() {
    return ((Integer) dispatch2(0x5BCEE)).intValue();
  }

  @Override // android.graphics.drawable.Drawable
  public void setAlpha(int i) {
    dispatch2(0x5CBEC, Integer.valueOf(i));
  }

  @Override // android.graphics.drawable.Drawable
  public void setColorFilter(ColorFilter colorFilter) {
    dispatch2(0x239A4, colorFilter);
  }
}
