/*
 * Forwards animator start, cancel and end events to a callback, passing it the target view instead
 * of the animator. Each listener override sends a fixed slot to one event dispatcher. Each of its
 * three cases calls the callback with its own slot and the view, and unmatched slots do nothing.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

@KeepMarker4
public class ViewAnimatorListener2 extends AnimatorListenerAdapter {

  public final ViewAnimatorWrapper owner;
  public final Invocable callback;
  public final View view;

  public ViewAnimatorListener2(ViewAnimatorWrapper owner, Invocable callback, View view) {
    this.owner = owner;
    this.callback = callback;
    this.view = view;
  }

  /**
   * Subtracting 16 removes the zeros of the unused upper half of the int; for example a masked
   * value of 0x00F0 has 24 leading zeros as an int, so this returns 8.
   */
  public static Object dispatchStatic(int slot, Object... args) {
    switch (slot % (0x4f9f5f50 ^ RuntimeKey.key())) {
      case 2:
        // leading zero bits of the 16-bit value
        return Integer.numberOfLeadingZeros(BitMask.apply(((Short) args[0]).shortValue(), 65535)) - 16;
      default:
        return null;
    }
  }

  private Object dispatchEvent(int slot, Object... args) {
    switch (slot % (0x4f9f5f50 ^ RuntimeKey.key())) {
      case 2703:
        {
          Animator animation = (Animator) args[0];
          // The animator argument is not forwarded; the callback receives only the view.
          callback.dispatch(321083, view);
          break;
        }
      case 2704:
        {
          Animator animation = (Animator) args[0];
          callback.dispatch(381587, view);
          break;
        }
      case 2711:
        {
          Animator animation = (Animator) args[0];
          callback.dispatch(112489, view);
          break;
        }
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int slot, Object... args) {
    return dispatchEvent(slot, args);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    dispatchEvent(121658, animation);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    dispatchEvent(167694, animation);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    dispatchEvent(198391, animation);
  }
}
