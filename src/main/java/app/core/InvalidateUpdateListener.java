/*
 * Redraws a view on every frame of a value animation by invalidating it, and also offers a helper
 * that returns the largest of three shorts.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

@Keep2
public class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final Owner owner;
   public final View view;

   public static Object maxShort(int key, Object... args) {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         default:
            return null;
         case 2:
            // Each Short is unboxed to int for the comparison and the winner is cast back, so 3, 9
            // and -2 give 9; a null argument throws NullPointerException on unboxing.
            return (short) Math.max((Short) args[0], Math.max((Short) args[1], (Short) args[2]));
      }
   }

   private Object invalidateView(int key, Object... args) {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         case 2714: {
            ValueAnimator animator = (ValueAnimator) args[0];
            // The animator's current value is not read; the view is only marked for redraw.
            this.view.invalidate();
            return null;
         }
         default:
            return null;
      }
   }

   public Object invoke(int key, Object... args) {
      return this.invalidateView(key, args);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.invalidateView(163868, animator);
   }

   public InvalidateUpdateListener(Owner owner, View view) {
      this.owner = owner;
      this.view = view;
   }
}
