package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class LayeredDrawable extends Drawable {

  public final DrawableFrameLayout state;

  public LayeredDrawable(DrawableFrameLayout layout) {
    this.state = layout;
  }

  public static Object computeBaseline(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        {
          int[] insets = (int[]) args[0];
          return ((Integer) args[1]).intValue() - insets[4] - insets[3] - insets[2] / 2.0F;
        }
      default:
        return null;
    }
  }

  private Object handle(int code, Object... args) {
    Integer i = (Integer) null;

    switch(code % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        {
          Canvas canvas = (Canvas) args[0];
          DrawableFrameLayout layersState = this.state;
          if (layersState.usesSingleDrawable) {
            if (layersState.singleDrawable != null) {
              layersState.singleDrawable.draw(canvas);
            }
          } else {
            if (layersState.headerDrawable != null) {
              layersState.headerDrawable.draw(canvas);
            }

            if (layersState.bottomDrawable != null && layersState.bottomVisible) {
              layersState.bottomDrawable.draw(canvas);
            }
          }
        }
      default:
        return i;
      case 4:
        return 0;
      case 5:
        {
          Outline outline = (Outline) args[0];
          DrawableFrameLayout layersState = this.state;
          Drawable[] outlineDrawable = new Drawable[1];
          outlineDrawable[0] = null;
          if (layersState.usesSingleDrawable) {
            outlineDrawable[0] = layersState.singleDrawable;
          } else {
            outlineDrawable[0] = layersState.headerDrawable;
          }

          if (outlineDrawable[0] != null) {
            outlineDrawable[0].getOutline(outline);
          }

          return null;
        }
      case 6:
      {
          ((Integer) args[0]).intValue();
          return null;
        }
      case 7:
      {
          ColorFilter colorFilter = (ColorFilter) args[0];
          return null;
        }
    }
  }

  public Object dispatch(int fun, Object... args) {
    return this.handle(fun, args);
  }

  @Override
  public void draw(Canvas canvas) {
    handle(287778, canvas);
  }

  @Override
  public int getOpacity() {
    return (Integer) this.handle(99766);
  }

  @Override
  @KeepMarker4
  @RequiresApi(21)
  public void getOutline(@KeepMarker4 @NonNull Outline outline) {
    handle(241736, outline);
  }

  @Override
  public void setAlpha(int alpha) {
    handle(195693, alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    handle(138139, colorFilter);
  }
}
