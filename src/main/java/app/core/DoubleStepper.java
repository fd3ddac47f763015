/*
 * Coded static helper whose only case returns the double adjacent to its argument in the direction
 * of DoubleBounds.negInfinity.
 */
package app.core;

@KeepMarker4
public class DoubleStepper {
   public static Object nextAdjacent(int cipher, Object... args) {
      int key = KeyState.key();
      int mask = 0x4f9f5f50;
      int label = mask ^ key;
      Object result = null;
      switch (cipher % label) {
         case 1:
            double value = (Double) args[0];
            DoubleBounds bounds = DoubleBounds.INSTANCE;
            // Math.nextAfter moves exactly one ulp from value toward the second argument. A NaN
            // input gives NaN, and unmatched codes return null.
            result = Math.nextAfter(value, DoubleBounds.negInfinity);
      }
      return result;
   }
}
