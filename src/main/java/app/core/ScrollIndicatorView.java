/*
 * Indicator strip that draws a bar thumbWidth tall under the track view, widened by inset on each
 * side, and, when visible is set, a thin full-width line along the bottom. Page-scroll updates
 * move and fade the bar. A tap left or right of the current item steps the notifier's index by
 * one. Background setters decide whether the bottom line shows, unless case 10 has set it
 * explicitly. All overridden view methods forward to the private dispatcher, and unhandled ids go
 * on to ScrollIndicatorBase.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Indicator strip that draws a highlight under the current item and an optional full-width
 * bottom line.
 */
public class ScrollIndicatorView extends ScrollIndicatorBase {

  private static final int SPACING = 6;
  private static final int HALF_SIZE = 16;
  private static final int DEFAULT_SIZE = 32;
  private static final int LARGE_SIZE = 32;
  private static final int MAX_SIZE = 2 * DEFAULT_SIZE;
  private static final int MIN_LINE = 1;
  private static final int BORDER = 3;

  public int color;

  public final Paint paint = new Paint();
  public final Rect thumbBounds = new Rect();
  public float downX;
  public float downY;
  public boolean dragging;
  /**
   * Alpha of the bar, recomputed on each page-scroll update and packed into the paint color in
   * onDraw.
   */
  public int alpha = 255;
  public int thumbWidth;

  public int minLength;
  public int maxLength;
  public int inset;
  public int touchSlop;
  public int borderWidth;
  public int minThumb;
  /**
   * Whether the full-width bottom line is drawn.
   */
  public boolean visible = false;
  /**
   * Once true, background setters no longer change visible.
   */
  public boolean alphaOverridden = false;

  private static final String DECODED;

  static {
    short seed = (short) (SeedState.seed() ^ 0x14bc);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShift shift = CharShift.of(codePoint);
      int index = shift.toIndex(codePoint);
      int offset = seed + seed;
      int carry = count;
      // adds count to offset
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      // (a & b) + (a | b) equals a + b, so each index is moved by twice the seed plus its position
      // before being mapped back to a code point.
      codePoints[count] = shift.fromIndex((offset & index) + (offset | index));
      count = ArithmeticKt.add(count, 1);
    }
    DECODED = new String(codePoints, 0, count);
  }

  public ScrollIndicatorView(@KeepMarker4 @NonNull Context context) {
    this(context, null /* attrs */);
  }

  public ScrollIndicatorView(@KeepMarker4 @NonNull Context context,
      @KeepMarker4 @Nullable AttributeSet attrs) {
    super(context, attrs);

    color = super.defaultColor;
    paint.setColor(color);

    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.0 gives (int) 6.5 =
    // 6.
    thumbWidth = (int) (3.0f * metrics.density + 0.5f);
    minLength = (int) MergeStrategy.sum(6.0f * metrics.density, 0.5f);
    // No 0.5 is added here, so this truncates, e.g. density 1.33 gives 85.12, stored as 85.
    maxLength = (int) (64.0f * metrics.density);
    inset = (int) BaseLink.sum(16.0f * metrics.density, 0.5f);
    borderWidth = (int) (1.0f * metrics.density + 0.5f);
    minThumb = (int) (metrics.density * 32.0f + 0.5f);

    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    // Re-applying the current padding routes it through the overridden setPadding, which raises
    // the bottom to at least minLength.
    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    dispatch(184180, super.defaultValue);
    // Lets onDraw run even if the view would otherwise be flagged as not drawing.
    setWillNotDraw(false);
    super.startView.setFocusable(true);
    super.startView.setOnClickListener(new ClickListenerAdapter(this));
    super.endView.setFocusable(true);
    super.endView.setOnClickListener(new ClickHandler6(this));

    // With no background, the bottom line is shown by default.
    if (getBackground() == null) {
      visible = true;
    }
  }


  private Object dispatchPrivate(int __id, Object... __args) {
    int index = __id % (0x4f9f5f50 ^ KeyState.key());
    switch (index) {
      case 1: {
        // The base's result is raised to at least minThumb.
        return Math.max((Integer) super.dispatch(276265), minThumb);
      }
      case 4: {
        // Values below maxLength are raised to maxLength before they reach the base.
        super.dispatch(341497,  (Integer) __args[0] < maxLength ? maxLength : (Integer) __args[0]);
        return null;
      }
      case 8: {
        return visible;
      }
      case 9: {
        return color;
      }
      case 10: {
        // An explicit choice: alphaOverridden stops later background changes from overriding it.
        visible = (Boolean) __args[0];
        alphaOverridden = true;
        invalidate();
        return null;
      }
      case 11: {
        color = ContextHelper.getColor2(getContext(), (Integer) __args[0]);
        paint.setColor(color);
        invalidate();
        return null;
      }
      case 7: {
        // page scrolled: move the highlight and fade it by the offset
        int newVerticalHeight = getHeight();
        // The old bar bounds are recorded first, then the base moves the track, then the union
        // with the new bounds is invalidated, so both the old and the new bar positions repaint.
        int newStartX = super.trackView.getLeft() - inset;
        int newEndX = ArithmeticKt.add(super.trackView.getRight(), inset);
        int start = newVerticalHeight - thumbWidth;
        int end = newVerticalHeight;
        thumbBounds.set(newStartX, start, newEndX, end);
        super.dispatch(295456, (Integer) __args[0], (Float) __args[1], (Boolean) __args[2]);

        // Example: offset 0.5 gives alpha 0, so the bar is hidden mid-swipe; offset 0 or 1 gives
        // 255. Offsets within 0..1 keep alpha within 0..255.
        alpha = (int) (Math.abs((Float) __args[1] - 0.5f) * 2 * 255);

        thumbBounds.union(super.trackView.getLeft() - inset, start,
                super.trackView.getRight() + inset, end);
        invalidate(thumbBounds);
        return null;
      }
      case 26: {
        int res = (Integer) __args[0];
        super.setBackgroundResource(res);
        if (!alphaOverridden) {
          // Resource 0 means no background, so the line shows.
          visible = 0 == res;
        }
        return null;
      }
      case 23: {
        MotionEvent event = (MotionEvent) __args[0];
        int action = event.getAction();
        boolean handled = false;

        // While dragging only a new ACTION_DOWN is handled.
        if (action == 0 || !dragging) {
          final float x = event.getX();
          final float y = event.getY();
          switch (action) {
            case MotionEvent.ACTION_DOWN:
              dragging = false;
              downX = x;
              downY = y;
              break;
            case MotionEvent.ACTION_MOVE:
              if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                // moved more than touchSlop: treat as a drag
                dragging = true;
              }
              break;
            case MotionEvent.ACTION_UP:
              // a tap left or right of the current item moves one step
              if (x < super.trackView.getLeft() - inset) {
                // No lower bound is checked here; at index 0 this sends -1.
                super.notifier.dispatch(26883, super.notifier.index - 1);
              }  else if (x > ArithmeticKt.add(super.trackView.getRight(), inset)) {
                int newIndex = super.notifier.index;
                // The carry loop adds 1. Example with index 3: sum 2, carry 2; then sum 0, carry
                // 4; then sum 4, carry 0, giving 4.
                int carry = 1;
                while (carry != 0) {
                  int sum = newIndex ^ carry;
                  carry = (newIndex & carry) << 1;
                  newIndex = sum;
                }
                super.notifier.dispatch(26883, newIndex);
              }

          }
          // Because dragging is checked above, an UP that ends a drag is not handled, so a drag
          // never steps the index.
          handled = true;
        }
        return handled;
      }
      case 22: {

        final Canvas canvas = (Canvas) __args[0];
        super.onDraw(canvas);

        int newVerticalHeight = getHeight();
        int newStartX = super.trackView.getLeft() - inset;
        int newEndX = CacheLoadTask.add(super.trackView.getRight(), inset);
        int start = newVerticalHeight - thumbWidth;
        int end = newVerticalHeight;

        // (color + 0xffffff) - (color | 0xffffff) equals color & 0xffffff, keeping only the RGB;
        // alpha << 24 adds the fade. Example: color 0xFF336699 with alpha 128 gives 0x80336699.
        paint.setColor((alpha << 24) + ((color + 0xffffff) - (color | 0xffffff)));
        canvas.drawRect(newStartX, start, newEndX, end, paint);
        if (visible) {
          // -16777216 is 0xFF000000, so the bottom line uses the same RGB at full opacity.
          paint.setColor(ColorMath.combine(-16777216, (color + 0xffffff) - (color | 0xffffff)));
          // The line spans between the horizontal paddings and is borderWidth tall at the bottom
          // edge.
          canvas.drawRect(getPaddingLeft(), getHeight() - borderWidth,
                  getWidth() - getPaddingRight(), getHeight(), paint);
        }
        return null;
      }
      case 27: {
        // keeps the bottom padding at least minLength
        int top = (Integer) __args[1];
        int bottom = (Integer) __args[3];
        super.setPadding((Integer) __args[0], top, (Integer) __args[2],
                bottom < minLength ? minLength : bottom);
        return null;
      }
      case 25: {
        Drawable res = (Drawable) __args[0];
        super.setBackgroundDrawable(res);
        if (!alphaOverridden) {
          // A null drawable means no background, so the line shows.
          visible = null == res;
        }
        return null;
      }
      case 24: {
        int res = (Integer) __args[0];
        super.setBackgroundColor(res);
        if (!alphaOverridden) {
          // Only a fully transparent color counts as no background: 0x00FF0000 shows the line,
          // 0x80FF0000 hides it.
          visible = 0 == (res & 0xff000000);
        }
        return null;
      }
    }
    return super.dispatch(index, __args);
  }

  @Override
  public Object dispatch(int __id, Object... __args) {
    return dispatchPrivate(__id, __args);
  }

  @Override protected void onDraw(Canvas canvas) {
    dispatchPrivate(303145, canvas);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return (Boolean)(Object) dispatchPrivate(42230,event);
  }

  @Override public void setBackgroundColor(@KeepMarker4 @ColorInt int res) {
    dispatchPrivate(349191,res);
  }

  @Override public void setBackgroundDrawable(Drawable res) {
    dispatchPrivate(379888,res);
  }

  @Override public void setBackgroundResource(@KeepMarker4 @DrawableRes int res) {
    dispatchPrivate(26,res);
  }

  @Override public void setPadding(int left, int top, int right, int bottom) {
    dispatchPrivate(153507,left,top,right,bottom);
  }
}
