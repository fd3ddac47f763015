/*
 * Carries three public flags and a priority that callers set directly, plus a static clamp
 * operation.
 */
package app.core;

@KeepMarker4
public class SizeConstraints {
   public boolean locked;
   public boolean visible;
   public int priority;
   public boolean enabled;

   protected SizeConstraints() {
   }

   // Keeps a value inside [min, max]; values below min yield min.
   public static Object clamp(int id, Object... args) {
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
         case 2: {
            int value = (Integer) args[0];
            int min = (Integer) args[1];
            int max = (Integer) args[2];
            // With min 0 and max 10, 15 gives 10, -3 gives 0 and 7 gives 7. If min exceeds max,
            // any value at or above min returns max.
            int result = min;
            if (value >= min) {
               result = value > max ? max : value;
            }

            return result;
         }
         default:
            return null;
      }
   }
}
