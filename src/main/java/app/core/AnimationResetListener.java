/*
 * Listens to an Android Animator and, when it is cancelled or ends, clears the
 * AnimationController's animator reference and running flag through one opcode-selected helper.
 * The static indexOfMax is separate: it scans an int array for the element whose selector result
 * is greatest. Each dispatching method picks its case by the remainder of the request code modulo
 * a value mixed from KeyState.key(), so a code reaches a case only through that remainder.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@KeepMarker4
public class AnimationResetListener extends AnimatorListenerAdapter {
  /**
   * Controller whose animator and running fields are cleared when the animation stops.
   */
  public final AnimationController controller;

  public AnimationResetListener(AnimationController controller) {
    this.controller = controller;
  }

  public static Object indexOfMax(int i, Object... input) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        // Returns the element whose selector result compares greatest, or null for an empty array.
        int[] iArr = (int[]) input[0];
        Dispatchable16 function1 = (Dispatchable16) input[1];
        if ((Boolean) Dispatcher11.isEmpty(184181, iArr)) {
          return null;
        }

        int i2 = IntArrays2.getUnsigned(iArr, 0);
        int length = (Integer) ArrayOps3.length(341524, iArr);
        if (length == 0) {
          return BitFlags4.of(i2);
        }

        Comparable comparable = (Comparable) function1.dispatch(74201, BitFlags4.of(i2));
        // Starts at index 1 because index 0 seeds the running maximum; only a strictly greater
        // result replaces it, so ties keep the earliest element, e.g. results 3, 7, 7 pick index
        // 1.
        for (int i3 = 1; i3 <= length; i3 = CacheLoadTask.add(i3, 1)) {
          int i4 = IntArrays2.getUnsigned(iArr, i3);
          Comparable comparable2 = (Comparable) function1.dispatch(323606, BitFlags4.of(i4));
          if (comparable.compareTo(comparable2) < 0) {
            i2 = i4;
            comparable = comparable2;
          }
          if (i3 == length) {
            break;
          }
        }
        return BitFlags4.of(i2);
    }
    return null;
  }

  private Object clearState(int opcode, Object... arguments) {
    // Both cases clear the same two fields, so Android calling onAnimationEnd after
    // onAnimationCancel just repeats the reset.
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2703:
        Animator animator = (Animator) arguments[0];
        controller.animator = null;
        controller.running = false;
        return null;
      case 2704:
        Animator animator2 = (Animator) arguments[0];
        controller.animator = null;
        controller.running = false;
        return null;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... arguments) {
    return clearState(opcode, arguments);
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    clearState(179205, animator);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    clearState(198391, animator);
  }
}
