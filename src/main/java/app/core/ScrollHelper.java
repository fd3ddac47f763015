/*
 * Holds a single OverScroller and exposes its operations through handle, which picks a branch from
 * the remainder of a code modulo KeyState.key() ^ 0x4f9f5f50. Each branch unboxes Integer
 * arguments in order, calls the matching OverScroller method and returns its result boxed, or null
 * for void calls.
 */
package app.core;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

@Deprecated
@KeepMarker4
public final class ScrollHelper {

  public OverScroller scroller;

  public ScrollHelper(Context context, Interpolator interpolator) {
    // A null interpolator falls back to OverScroller's default constructor.
    this.scroller = interpolator != null ? new OverScroller(context, interpolator) : new OverScroller(context);
  }

  /**
   * A branch reading more arguments than were passed throws ArrayIndexOutOfBoundsException, and a
   * non-Integer argument throws ClassCastException.
   */
  private Object handle(int n, Object... params) {
    switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 1:
        this.scroller.abortAnimation();
        return null;
      case 2:
        return this.scroller.computeScrollOffset();
      case 3:
        int n2 = (Integer) params[0];
        int n3 = (Integer) params[1];
        int n4 = (Integer) params[2];
        int n5 = (Integer) params[3];
        int n6 = (Integer) params[4];
        int n7 = (Integer) params[5];
        int n8 = (Integer) params[6];
        int n9 = (Integer) params[7];
        // Arguments in order: start x and y, velocity x and y, then minimum and maximum x and
        // minimum and maximum y.
        this.scroller.fling(n2, n3, n4, n5, n6, n7, n8, n9);
        return null;
      case 4:
        int n10 = (Integer) params[0];
        int n11 = (Integer) params[1];
        int n12 = (Integer) params[2];
        int n13 = (Integer) params[3];
        int n14 = (Integer) params[4];
        int n15 = (Integer) params[5];
        int n16 = (Integer) params[6];
        int n17 = (Integer) params[7];
        int n18 = (Integer) params[8];
        int n19 = (Integer) params[9];
        // Same as the eight-argument fling, plus the allowed overscroll distances in x and y.
        this.scroller.fling(n10, n11, n12, n13, n14, n15, n16, n17, n18, n19);
        return null;
      case 5:
        return this.scroller.getCurrVelocity();
      case 6:
        return this.scroller.getCurrX();
      case 7:
        return this.scroller.getCurrY();
      case 8:
        return this.scroller.getFinalX();
      case 9:
        return this.scroller.getFinalY();
      case 10:
        return this.scroller.isFinished();
      case 11:
        return this.scroller.isOverScrolled();
      case 12:
        int n20 = (Integer) params[0];
        int n21 = (Integer) params[1];
        int n22 = (Integer) params[2];
        // Arguments are start x, final x and overscroll distance.
        this.scroller.notifyHorizontalEdgeReached(n20, n21, n22);
        return null;
      case 13:
        int n23 = (Integer) params[0];
        int n24 = (Integer) params[1];
        int n25 = (Integer) params[2];
        this.scroller.notifyVerticalEdgeReached(n23, n24, n25);
        return null;
      case 14:
        int n26 = (Integer) params[0];
        int n27 = (Integer) params[1];
        int n28 = (Integer) params[2];
        int n29 = (Integer) params[3];
        int n30 = (Integer) params[4];
        int n31 = (Integer) params[5];
        // Passes start x and y, then the minimum and maximum x and y, and returns the Boolean from
        // springBack boxed.
        return this.scroller.springBack(n26, n27, n28, n29, n30, n31);
      case 15:
        int n32 = (Integer) params[0];
        int n33 = (Integer) params[1];
        int n34 = (Integer) params[2];
        int n35 = (Integer) params[3];
        // Start x and y, then the distances dx and dy, using the scroller's default duration.
        this.scroller.startScroll(n32, n33, n34, n35);
        return null;
      case 16:
        int n36 = (Integer) params[0];
        int n37 = (Integer) params[1];
        int n38 = (Integer) params[2];
        int n39 = (Integer) params[3];
        int n40 = (Integer) params[4];
        // Same as the four-argument form, with the fifth value giving the duration in
        // milliseconds.
        this.scroller.startScroll(n36, n37, n38, n39, n40);
        return null;
    }
  }

  public Object dispatch(int n, Object... objectArray) {
    return this.handle(n, objectArray);
  }

}
