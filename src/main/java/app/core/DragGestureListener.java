/*
 * Gesture listener that starts a drag on long press. It finds the child under the touch, asks the
 * host whether that item may be dragged, records the touch point on the host and resets its
 * velocity, then asks the host to start with the value 2. The active flag, once cleared by case 1,
 * turns the long-press path into a no-op.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.core.Dkl;

@Keep2
public class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
  /**
   * Starts true; nothing in this class sets it back to true after case 1 clears it.
   */
  public boolean active = true;
  public final DismissController host;

  public DragGestureListener(DismissController host) {
    this.host = host;
  }

  private Object handleOp(int marker, Object...callArgs) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        active = false;
        return null;
      }
      case 2754: {
        MotionEvent event = (MotionEvent) callArgs[0];
        // Returns true for every down event, which onDown passes back to the gesture detector as
        // handled.
        return true;
      }
      case 2793: {
        if (!active) return null;
        View child = ((View)host.dispatch(11516, ((MotionEvent)callArgs[0])));
        if (child != null) {
          Dkl holder = (Dkl) host.holderLookup.dispatch(72935, child);
          if (holder != null && (boolean)host.animation.dispatch(360684, host.holderLookup, holder)) {
            // Proceeds only when the first pointer is the one the host is tracking; its index is
            // then looked up from that id.
            if (((MotionEvent)callArgs[0]).getPointerId(0) == host.pointerId) {
              int activePointerIndex = ((MotionEvent)callArgs[0]).findPointerIndex(host.pointerId);
              float x =  ((MotionEvent)callArgs[0]).getX(activePointerIndex);
              float y =  ((MotionEvent)callArgs[0]).getY(activePointerIndex);
              host.downX = x;
              host.downY = y;
              // Velocity is reset so the new drag does not carry motion over from an earlier one.
              host.velocityX = 0;
              host.velocityY = 0;
              if (true) {
                host.dispatch(15360, holder, 2);
              }
            }
          }
        }
        return null;
      }
      default: return null;
    }
  }

  public Object dispatch(int marker, Object...callArgs) {
    return handleOp(marker, callArgs);
  }

  @Override
  public boolean onDown(MotionEvent e) {
    return (boolean)handleOp(198441, e);
  }

  @Override
  public void onLongPress(MotionEvent e) {
    handleOp(114066, e);
  }
}
