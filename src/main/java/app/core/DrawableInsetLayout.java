package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Base layout which draws a {@link Drawable} over the system inset areas of the device's screen.
 */
@KeepMarker4
public class DrawableInsetLayout extends FrameLayout {
  public Drawable drawable;

  public Rect bounds = new Rect();

  public Rect insets;


  private Object handle(int _i, Object... _ps) {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        InsetsSnapshot insetsSnapshot = (InsetsSnapshot) _ps[0];
      }
      break;
      case 25: {
        super.onAttachedToWindow();
        if (drawable != null) {
          drawable.setCallback(this);
        }
      }
      break;
      case 26: {
        super.onDetachedFromWindow();
        if (drawable != null) {
          drawable.setCallback(null);
        }
      }
      break;
      case 1686: {
        Canvas canvas = (Canvas) _ps[0];
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets == null || drawable == null) {
          break;
        }
        int saveCount = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        // Top
        bounds.set(0, 0, width, insets.top);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // Bottom
        bounds.set(0, height - insets.bottom, width, height);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // Left
        bounds.set(0, insets.top, insets.left, height - insets.bottom);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // Right
        bounds.set(width - insets.right, insets.top, width, height - insets.bottom);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // Restore
        canvas.restoreToCount(saveCount);
      }
      break;
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int _i, Object... _ps) {
    return handle(_i, _ps);
  }

  @Override public void draw(@KeepMarker4 @NonNull Canvas canvas) {
    handle(312483, canvas);
  }

  public DrawableInsetLayout(Context context) {
    this(context, null);
  }

  public DrawableInsetLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DrawableInsetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray array = (TypedArray) ThemeAttrs.resolveStyle(57566, context, attrs, StyleableIds3.scrimInsetAttrs,
        defStyleAttr, ThemeStyles.Widget_Design_ScrimInsetsFrameLayout, new int[0]);
    drawable = array.getDrawable(StyleableIds3.scrimInsetDrawable);
    array.recycle();

    setWillNotDraw(true);

    ViewReflect.installInsetsListener(165116, this, new InsetsDrawer(this));
  }

  @Override
  protected void onAttachedToWindow() {
    handle(11536);
  }

  @Override
  protected void onDetachedFromWindow() {
    handle(249431);
  }
}
