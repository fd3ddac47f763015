/*
 * Interpolates between two android.graphics.Matrix values for animations, entry by entry over the
 * nine values of each matrix. One output Matrix and two scratch arrays are reused across calls.
 * evaluate and dispatch both lead to interpolateMatrix. The static checkLength tests whether a
 * character sequence is non-empty, and forwards short arrays to LoaderBootstrap.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

@KeepMarker4
public class MatrixEvaluator2 implements TypeEvaluator {
   /**
    * Instance state is reused on every call, so two evaluations running at once on one instance
    * would overwrite each other's buffers.
    */
   public final float[] startValues = new float[9];
   public final float[] endValues = new float[9];
   /**
    * evaluate returns this same object each time, so a caller that keeps the result sees it change
    * on the next call.
    */
   public final Matrix matrix = new Matrix();

   public static Object checkLength(int action, Object... args) {
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 2:
            CharSequence sequence = (CharSequence) args[0];
            // True only when the sequence has at least one character.
            return sequence.length() > 0;
         case 3:
            short[] values = (short[]) args[0];
            return (Short) LoaderBootstrap.dispatchStatic(268594, values, Random2.Companion);
         default:
         return null;
      }
   }

   private Object interpolateMatrix(int action, Object... args) {
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 1759:
            float fraction = (Float) args[0];
            Object start = args[1];
            Object end = args[2];
            Matrix startMatrix = (Matrix) start;
            Matrix endMatrix = (Matrix) end;
            // Both arguments must be Matrix instances, or the casts above fail.
            startMatrix.getValues(this.startValues);
            endMatrix.getValues(this.endValues);

            for (int index = 0; index < 9; index = IntMath2.add(index, 1)) {
               float[] ends = this.endValues;
               float[] starts = this.startValues;
               float difference = ends[index] - starts[index];
               // The result is written back into endValues; for example start 1, end 3 and
               // fraction 0.25 give 1 + 2*0.25 = 1.5. Fraction 0 gives the start value and 1 gives
               // the end value.
               ends[index] = starts[index] + difference * fraction;
            }

            this.matrix.setValues(this.endValues);
            return this.matrix;
         default:
         return null;
      }
   }

   public Object dispatch(int action, Object... args) {
      return this.interpolateMatrix(action, args);
   }

   @Override
   public Object evaluate(float fraction, Object start, Object end) {
      Object result = this.interpolateMatrix(147565, fraction, start, end);
      return result;
   }
}
