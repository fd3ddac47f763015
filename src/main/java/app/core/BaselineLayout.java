/*
 * Stacks its visible children centered horizontally and, when they report baselines, shifts them
 * so all baselines line up. onMeasure, onLayout and getBaseline each pass a fixed code to handle,
 * which picks a branch from the remainder of that code modulo KeyState.key() ^ 0x4f9f5f50. The
 * measure branch stores the largest child baseline in the public baseline field, and the layout
 * branch and getBaseline read it, so layout depends on a measure pass having run first.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BaselineLayout extends ViewGroup {

  /**
   * -1 means no child baseline is known; a measure pass where no child has a baseline leaves the
   * previous value in place.
   */
  public int baseline = -1;

  public BaselineLayout(Context context) {
    this(context, null, 0);
  }

  public BaselineLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public BaselineLayout(Context context, AttributeSet attributeSet, int n) {
    super(context, attributeSet, n);
  }

  private Object handle(int n, Object... params) {
    switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 4:
        return this.baseline;
      // Layout branch: receives the onLayout arguments in order, but only left and right are used;
      // the changed flag, top and bottom are unboxed and dropped.
      case 5: {
        ((Boolean) params[0]).booleanValue();
        int left = (Integer) params[1];
        ((Integer) params[2]).intValue();
        int right = (Integer) params[3];
        ((Integer) params[4]).intValue();
        int childCount = this.getChildCount();
        int paddingLeft = this.getPaddingLeft();
        // Width between the paddings, e.g. left 0, right 200 and paddings of 10 each give 180.
        int contentWidth = right - left - this.getPaddingRight() - paddingLeft;
        int paddingTop = this.getPaddingTop();
        for (int index = 0; index < childCount; index = ArithmeticKt.add(index, 1)) {
          View child = this.getChildAt(index);
          // Visibility 8 is View.GONE; such children are neither positioned nor counted.
          if (child.getVisibility() != 8) {
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            // The spare width is halved before ArithmeticKt.add combines it with the left padding,
            // e.g. (180 - 60) / 2 = 60 for a 60-wide child.
            int childLeft = ArithmeticKt.add((contentWidth - measuredWidth) / 2, paddingLeft);
            int childTop;
            // A child moves down to line up with the shared baseline only when both baselines are
            // known; otherwise it sits at the top padding.
            if (this.baseline != -1 && child.getBaseline() != -1) {
              childTop = ArithmeticKt.add(this.baseline, paddingTop) - child.getBaseline();
            } else {
              childTop = paddingTop;
            }
            child.layout(childLeft, childTop, measuredWidth + childLeft, IntMath2.add(measuredHeight, childTop));
          }
        }
        return null;
      }
      // Measure branch: measures every non-GONE child against the parent specs and keeps the
      // widest width, the tallest height and the deepest part below a baseline.
      case 6: {
        int widthMeasureSpec = (Integer) params[0];
        int heightMeasureSpec = (Integer) params[1];
        int childCount = this.getChildCount();
        int maxBaseline = -1;
        int maxBelowBaseline = -1;
        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;
        // (index & 1) + (index | 1) equals index + 1.
        for (int index = 0; index < childCount; index = (index & 1) + (index | 1)) {
          View child = this.getChildAt(index);
          if (child.getVisibility() != 8) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childBaseline = child.getBaseline();
            if (childBaseline != -1) {
              maxBaseline = Math.max(maxBaseline, childBaseline);
              maxBelowBaseline = Math.max(maxBelowBaseline, child.getMeasuredHeight() - childBaseline);
            }
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            childState = View.combineMeasuredStates(childState, child.getMeasuredState());
          }
        }
        if (maxBaseline != -1) {
          // The height must hold the shared baseline plus the larger of the deepest descent and
          // the bottom padding; the result can only raise maxHeight, never lower it.
          maxHeight = Math.max(maxHeight, CacheLoadTask.add(Math.max(maxBelowBaseline, this.getPaddingBottom()), maxBaseline));
          this.baseline = maxBaseline;
        }
        int height = Math.max(maxHeight, this.getSuggestedMinimumHeight());
        // Shifting childState left by 16 moves the combined child states into the height-state
        // bits that resolveSizeAndState expects for the height.
        this.setMeasuredDimension(View.resolveSizeAndState(Math.max(maxWidth, this.getSuggestedMinimumWidth()), widthMeasureSpec, childState), View.resolveSizeAndState(height, heightMeasureSpec, childState << 16));
        return null;
      }
    }
  }

  public Object dispatch(int n, Object... objectArray) {
    return this.handle(n, objectArray);
  }

  @Override
  public int getBaseline() {
    // Unboxing assumes the selected branch returns an Integer.
    return (Integer) this.handle(130462, new Object[0]);
  }

  @Override
  protected void onLayout(boolean b, int l, int t, int r, int b2) {
    this.handle(95930, b, l, t, r, b2);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    this.handle(23028, widthMeasureSpec, heightMeasureSpec);
  }
}
