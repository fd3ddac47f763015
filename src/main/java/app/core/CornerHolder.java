/*
 * Holds four corner values and four edge values and lets callers replace them through one
 * code-driven setter. The constructor points every slot at shared static defaults. setValues picks
 * the slots to overwrite from the remainder of the op code modulo a KeyState-derived value. Its
 * cases assign one slot, set all four corners or all four edges to one value, or assign four given
 * values. Every branch returns null.
 */
package app.core;

import com.google.android.material.internal.Experimental;

@KeepMarker4
@Experimental("")
public class CornerHolder {
   /**
    * These are shared default instances. Every new holder points all four corners, or all four
    * edges, at these same objects, so the defaults are not per-instance copies.
    */
   private static final FloatPairListener DEFAULT_CORNER = new FloatPairListener();
   private static final CompatUtils2 DEFAULT_EDGE = new CompatUtils2();
   public FloatPairListener topLeft;
   public FloatPairListener topRight;
   public FloatPairListener bottomLeft;
   public FloatPairListener bottomRight;
   public CompatUtils2 topLeftEdge;
   public CompatUtils2 topRightEdge;
   public CompatUtils2 bottomLeftEdge;
   public CompatUtils2 bottomRightEdge;

   public CornerHolder() {
      FloatPairListener cornerSize0 = DEFAULT_CORNER;
      this.topLeft = cornerSize0;
      this.topRight = cornerSize0;
      this.bottomLeft = cornerSize0;
      this.bottomRight = cornerSize0;
      CompatUtils2 edgeSize0 = DEFAULT_EDGE;
      this.topLeftEdge = edgeSize0;
      this.topRightEdge = edgeSize0;
      this.bottomLeftEdge = edgeSize0;
      this.bottomRightEdge = edgeSize0;
   }

   /**
    * args must match the chosen case. The single-slot and all-slot cases read one argument, and
    * cases 6 and 7 read four in their listed order. Too few arguments throw
    * ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
    */
   private Object setValues(int op, Object... args) {
      switch (op % (1335844688 ^ KeyState.key())) {
         case 1:
            FloatPairListener corner = (FloatPairListener)args[0];
            this.topLeft = corner;
            this.topRight = corner;
            this.bottomLeft = corner;
            this.bottomRight = corner;
            break;
         case 2:
            CompatUtils2 edge = (CompatUtils2)args[0];
            this.bottomRightEdge = edge;
            this.topLeftEdge = edge;
            this.topRightEdge = edge;
            this.bottomLeftEdge = edge;
            break;
         case 3:
            this.bottomLeftEdge = (CompatUtils2)args[0];
            break;
         case 4:
            this.bottomRight = (FloatPairListener)args[0];
            break;
         case 5:
            this.bottomLeft = (FloatPairListener)args[0];
            break;
         case 6:
            FloatPairListener topLeft = (FloatPairListener)args[0];
            FloatPairListener topRight = (FloatPairListener)args[1];
            FloatPairListener bottomLeft = (FloatPairListener)args[2];
            FloatPairListener bottomRight = (FloatPairListener)args[3];
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
            break;
         // The argument order here is bottom-right, top-left, top-right, bottom-left, which
         // differs from the corner order used by case 6.
         case 7:
            CompatUtils2 bottomRightEdge = (CompatUtils2)args[0];
            CompatUtils2 topLeftEdge = (CompatUtils2)args[1];
            CompatUtils2 topRightEdge = (CompatUtils2)args[2];
            CompatUtils2 bottomLeftEdge = (CompatUtils2)args[3];
            this.bottomRightEdge = bottomRightEdge;
            this.topLeftEdge = topLeftEdge;
            this.topRightEdge = topRightEdge;
            this.bottomLeftEdge = bottomLeftEdge;
            break;
         case 8:
            this.bottomRightEdge = (CompatUtils2)args[0];
            break;
         case 9:
            this.topRightEdge = (CompatUtils2)args[0];
            break;
         case 10:
            this.topLeft = (FloatPairListener)args[0];
            break;
         case 11:
            this.topRight = (FloatPairListener)args[0];
            break;
         // An unmatched remainder leaves every slot unchanged.
         default:
            return null;
      }
      return null;
   }

   public Object dispatch(int op, Object... args) {
      return this.setValues(op, args);
   }
}
