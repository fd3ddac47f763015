/*
 * Drives automatic scrolling of a target view while a touch stays near the edges of the view this
 * listener is attached to. onTouch and dispatch both lead into runOperation, which picks its
 * branch from the opcode modulo a divisor built from KeyState.key(). A press or move turns each
 * axis's depth into the edge zone into an eased, size-scaled and clamped velocity. It stores that
 * velocity pair in the shared FadeCurve state and starts scrollRunnable, posting it after
 * activationDelay the first time in a gesture; release or cancel runs the stop path. Per-axis
 * settings live in two-element arrays, with index 0 for horizontal and 1 for vertical.
 */
package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

@KeepMarker4
public abstract class EdgeAutoScroller implements View.OnTouchListener {
   private static final int DEFAULT_EDGE_MODE = 1;
   public static final int EDGE_MODE_INSIDE_EXTEND = 1;
   private static final int HORIZONTAL = 0;
   private static final int DEFAULT_MAXIMUM_VELOCITY_DIPS = 1575;
   private static final int VERTICAL = 1;
   private static final float DEFAULT_RELATIVE_EDGE = 0.2F;
   public static final int EDGE_MODE_INSIDE = 0;
   public static final float NO_MIN = 0.0F;
   private static final int DEFAULT_MINIMUM_VELOCITY_DIPS = 315;
   public static final float NO_MAX = 3.4028235E38F;
   public static final float UNSPECIFIED = 0.0F;
   private static final float DEFAULT_RELATIVE_VELOCITY = 1.0F;
   public static final int EDGE_MODE_OUTSIDE = 2;
   private static final int DEFAULT_RAMP_UP_DURATION = 500;
   private static final float DEFAULT_MAXIMUM_EDGE = 3.4028235E38F;
   private static final int DEFAULT_RAMP_DOWN_DURATION = 500;
   private static final int defaultTapTimeout = ViewConfiguration.getTapTimeout();
   /**
    * Cleared on each press and set after the scroller starts, so activationDelay applies only to
    * the first start within a gesture.
    */
   public boolean handled;
   /**
    * Created as a FlingRunnable2 the first time scrolling starts, then reused.
    */
   public Runnable scrollRunnable;
   public boolean enabled;
   public boolean exclusive;
   public boolean active;
   public boolean pressed;
   /**
    * Set when scrolling starts; while true, moves skip the start block, and INSIDE_EXTEND keeps
    * full strength once the pointer leaves the view.
    */
   public boolean animating;
   /**
    * Holds ramp timing and the current velocity pair: offset is the horizontal velocity and scale
    * the vertical one, as written by touch handling.
    */
   public final FadeCurve state = new FadeCurve();
   public final Interpolator interpolator = new AccelerateInterpolator();
   /**
    * Fraction of the source size that forms the edge zone on each axis, defaulting to 0.2, so a
    * 500 px wide view has a 100 px zone at each side.
    */
   public float[] minRelativeEdge = new float[]{0.0F, 0.0F};
   /**
    * Cap on the edge zone size in pixels; Float.MAX_VALUE leaves the relative size uncapped.
    */
   public float[] maxRelativeEdge = new float[]{3.4028235E38F, 3.4028235E38F};
   /**
    * Velocity per pixel of target size, in per-millisecond units (1.0 / 1000 by default).
    */
   public float[] velocityScale = new float[]{0.0F, 0.0F};
   /**
    * Bounds on scroll speed in pixels per millisecond; a nonzero edge value is clamped into this
    * range, so even a shallow touch in the zone scrolls at least minVelocity.
    */
   public float[] minVelocity = new float[]{0.0F, 0.0F};
   public float[] maxVelocity = new float[]{3.4028235E38F, 3.4028235E38F};
   public final View view;
   /**
    * One of EDGE_MODE_INSIDE, EDGE_MODE_INSIDE_EXTEND or EDGE_MODE_OUTSIDE; any other value makes
    * every edge value zero.
    */
   public int edgeMode;
   /**
    * Delay in milliseconds before the first scroll of a gesture, defaulting to the system tap
    * timeout.
    */
   public int activationDelay;

   /**
    * Clamps Float arguments in case 13 or Integer arguments in case 14 and returns null for other
    * cases; the upper bound is tested first, so if min exceeds max, values above max give max and
    * the rest give min.
    */
   public static Object clamp(int op, Object... args) {
      Object result = null;
      switch (op % (0x4f9f5f50 ^ KeyState.key())) {
         case 13:
            float value = (Float)args[0];
            float min = (Float)args[1];
            float max = (Float)args[2];
            result = value > max ? max : (value < min ? min : value);
            break;
         case 14:
            int intValue = (Integer)args[0];
            int intMin = (Integer)args[1];
            int intMax = (Integer)args[2];
            result = intValue > intMax ? intMax : (intValue < intMin ? intMin : intValue);
            break;
      }

      return result;
   }

   /**
    * Converts the dip defaults to pixels with the system display density and divides by 1000, so
    * all velocities are in pixels per millisecond.
    */
   public EdgeAutoScroller(@KeepMarker4 @NonNull View view) {
      this.view = view;
      Resources resources = Resources.getSystem();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      float density = metrics.density;
      int maxVelocityPx = (int)Triple.sum(density * (float)DEFAULT_MAXIMUM_VELOCITY_DIPS, 0.5F);
      int minVelocityPx = (int)Triple.sum(density * (float)DEFAULT_MINIMUM_VELOCITY_DIPS, 0.5F);
      float maxVelocityValue = (float)maxVelocityPx;
      float[] maxVelocities = this.maxVelocity;
      maxVelocities[0] = maxVelocityValue / (float)1000;
      maxVelocities[1] = maxVelocityValue / (float)1000;
      float minVelocityValue = (float)minVelocityPx;
      float[] minVelocities = this.minVelocity;
      minVelocities[0] = minVelocityValue / (float)1000;
      minVelocities[1] = minVelocityValue / (float)1000;
      this.edgeMode = DEFAULT_EDGE_MODE;
      float[] maxEdges = this.maxRelativeEdge;
      maxEdges[0] = Float.MAX_VALUE;
      maxEdges[1] = Float.MAX_VALUE;
      float[] relativeEdges = this.minRelativeEdge;
      relativeEdges[0] = DEFAULT_RELATIVE_EDGE;
      relativeEdges[1] = DEFAULT_RELATIVE_EDGE;
      float[] scales = this.velocityScale;
      scales[0] = DEFAULT_RELATIVE_VELOCITY / (float)1000;
      scales[1] = DEFAULT_RELATIVE_VELOCITY / (float)1000;
      this.activationDelay = defaultTapTimeout;
      this.state.fadeInDuration = DEFAULT_RAMP_UP_DURATION;
      // state.flags holds the ramp-down duration; the stop branch clamps the elapsed ramp time to
      // it.
      this.state.flags = DEFAULT_RAMP_DOWN_DURATION;
   }

   private Object runOperation(int op, Object... args) {
      Object result = null;
      switch (op % (0x4f9f5f50 ^ KeyState.key())) {
         default:
            break;
         case 3:
            result = this.enabled;
            break;
         case 4:
            result = this.exclusive;
            break;
         case 6:
            boolean enable = (Boolean)args[0];
            // Disabling a running scroller first runs the same stop routine used on release and
            // cancel, before the flag changes.
            if (this.enabled && !enable) {
               this.runOperation(230237);
            }

            this.enabled = enable;
            result = this;
            break;
         case 7:
            boolean exclusiveValue = (Boolean)args[0];
            this.exclusive = exclusiveValue;
            result = this;
            break;
         case 8:
            FadeCurve curve = this.state;
            float verticalValue = curve.scale;
            // The sign of each velocity is taken here: 0.0 / 0.0 is NaN, which casts to int 0, so
            // an axis with no velocity gets direction 0 and is skipped.
            int verticalDirection = (int)(verticalValue / Math.abs(verticalValue));
            float horizontalValue = curve.offset;
            int horizontalDirection = (int)(horizontalValue / Math.abs(horizontalValue));
            // True when dispatch for the vertical direction returns true, otherwise when the
            // horizontal one does; the vertical check runs first and short-circuits.
            result = verticalDirection != 0 && (Boolean)this.dispatch(218711, verticalDirection) || horizontalDirection != 0 && (Boolean)this.dispatch(15349, horizontalDirection);
            break;
         case 12:
            int axis = (Integer)args[0];
            float coordinate = (Float)args[1];
            float sourceSize = (Float)args[2];
            float targetSize = (Float)args[3];
            float relativeEdge = this.minRelativeEdge[axis];
            float maxEdge = this.maxRelativeEdge[axis];
            float edgeValue = (Float)this.runOperation(180355, relativeEdge, sourceSize, maxEdge, coordinate);
            float velocity;
            // A zero edge value yields zero velocity without reaching the clamp, so minVelocity is
            // not forced onto an axis with no edge value.
            if (edgeValue == 0.0F) {
               velocity = 0.0F;
            } else {
               float scale = this.velocityScale[axis];
               float minVelocityValue = this.minVelocity[axis];
               float maxVelocityValue = this.maxVelocity[axis];
               // Speed is the edge value times velocityScale times the target size, clamped on its
               // magnitude and then given back its sign; e.g. edge value -0.5, scale 0.001 and a
               // 1000 px target give 0.5, clamped into [minVelocity, maxVelocity] and negated.
               float targetVelocity = scale * targetSize;
               if (edgeValue > 0.0F) {
                  velocity = (Float)clamp(276277, edgeValue * targetVelocity, minVelocityValue, maxVelocityValue);
               } else {
                  velocity = -((Float)clamp(276277, -edgeValue * targetVelocity, minVelocityValue, maxVelocityValue));
               }
            }

            result = velocity;
            break;
         case 15:
            float current = (Float)args[0];
            float edgeSize = (Float)args[1];
            float constrained = 0.0F;
            if (edgeSize != 0.0F) {
               int mode = this.edgeMode;
               // INSIDE and INSIDE_EXTEND measure the zone inside the view starting at position 0;
               // OUTSIDE measures beyond it, below 0.
               if (mode != EDGE_MODE_INSIDE && mode != EDGE_MODE_INSIDE_EXTEND) {
                  if (mode == EDGE_MODE_OUTSIDE && current < 0.0F) {
                     // OUTSIDE grows with distance past the edge and is not capped here: current
                     // -50 with edgeSize 100 gives 0.5.
                     constrained = current / -edgeSize;
                  }
               } else if (current < edgeSize) {
                  if (current >= 0.0F) {
                     // Linear falloff across the zone: edgeSize 100 with current 25 gives 0.75,
                     // and current 0 gives 1.
                     constrained = 1.0F - current / edgeSize;
                  } else if (this.animating && this.edgeMode == EDGE_MODE_INSIDE_EXTEND) {
                     constrained = 1.0F;
                  }
               }
            }

            result = constrained;
            break;
         case 16:
            float relativeValue = (Float)args[0];
            float size = (Float)args[1];
            float maxValue = (Float)args[2];
            float position = (Float)args[3];
            float interpolated = 0.0F;
            // Zone size is relativeValue times size, clamped between 0 and the cap maxValue.
            float clampedEdge = (Float)clamp(276277, relativeValue * size, 0.0F, maxValue);
            float leadingValue = (Float)this.runOperation(65244, position, clampedEdge);
            // The leading value is measured from position and the trailing one from size -
            // position, so delta is negative near the start and positive near the end; e.g. size
            // 500, relative 0.2 and position 20 give a 100 px edge, leading 0.8, trailing 0 and
            // delta -0.8.
            float delta = (Float)this.runOperation(65244, size - position, clampedEdge) - leadingValue;
            if (delta < 0.0F) {
               // The accelerate curve is applied to the magnitude and the sign is restored: with
               // the default AccelerateInterpolator, -0.8 becomes -0.64.
               float eased = -this.interpolator.getInterpolation(-delta);
               interpolated = (Float)clamp(276277, eased, -1.0F, 1.0F);
            } else if (delta > 0.0F) {
               float eased = this.interpolator.getInterpolation(delta);
               interpolated = (Float)clamp(276277, eased, -1.0F, 1.0F);
            }

            result = interpolated;
            break;
         case 17:
            // While active, stopping only clears animating; otherwise it records the ramp-down:
            // time since startTime is cast to int and clamped to [0, flags], and the ratio and end
            // time are taken at now.
            if (this.active) {
               this.animating = false;
            } else {
               FadeCurve rampCurve = this.state;
               long now = AnimationUtils.currentAnimationTimeMillis();
               int elapsed = (int)(now - rampCurve.startTime);
               rampCurve.fadeOutDuration = (Integer)clamp(107450, elapsed, 0, rampCurve.flags);
               rampCurve.ratio = (Float)FadeCurve.evaluate(69070, rampCurve, now);
               rampCurve.endTime = now;
            }
            break;
         case 2867:
            View source = (View)args[0];
            MotionEvent event = (MotionEvent)args[1];
            if (this.enabled) {
               boolean consumed = false;
               // These are the MotionEvent action constants: 0 down, 2 move, 1 up and 3 cancel.
               int action = event.getActionMasked();
               switch (action) {
                  case 0:
                     this.pressed = true;
                     this.handled = false;
                     // a press is handled like a move as well
                  case 2:
                     float x = event.getX();
                     float sourceWidth = (float)source.getWidth();
                     float targetWidth = (float)this.view.getWidth();
                     // Each axis passes its index, the pointer coordinate, the size of the touched
                     // view and the size of the scrolled view.
                     float horizontalVelocity = (Float)this.runOperation(253254, 0, x, sourceWidth, targetWidth);
                     float y = event.getY();
                     float sourceHeight = (float)source.getHeight();
                     float targetHeight = (float)this.view.getHeight();
                     float verticalVelocity = (Float)this.runOperation(253254, 1, y, sourceHeight, targetHeight);
                     FadeCurve target = this.state;
                     target.offset = horizontalVelocity;
                     target.scale = verticalVelocity;
                     // Starting requires that scrolling is not already animating and that
                     // dispatch(207206) returns true.
                     if (!this.animating && (Boolean)this.dispatch(207206)) {
                        if (this.scrollRunnable == null) {
                           this.scrollRunnable = new FlingRunnable2(this);
                        }

                        this.animating = true;
                        this.active = true;
                        // The first start in a gesture is posted on the view after activationDelay
                        // through ViewReflect; later starts, or a zero delay, run the runnable at
                        // once.
                        if (!this.handled && this.activationDelay > 0) {
                           ViewReflect.dispatchStatic(330079, this.view, this.scrollRunnable, (long)this.activationDelay);
                        } else {
                           this.scrollRunnable.run();
                        }

                        this.handled = true;
                     }
                     break;
                  case 1:
                     // Release and cancel run the same stop routine.
                     this.runOperation(230237);
                     break;
                  case 3:
                     this.runOperation(230237);
                     break;
                  default:
                     break;
               }

               // The event counts as consumed only in exclusive mode while scrolling, so otherwise
               // the view still handles it.
               if (this.exclusive && this.animating) {
                  consumed = true;
               }

               result = consumed;
               break;
            }

            // A disabled scroller never consumes events.
            result = false;
            break;
      }

      return result;
   }

   /**
    * Public entry point into runOperation's branches.
    */
   public Object dispatch(int op, Object... args) {
      return this.runOperation(op, args);
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Forwards the touched view and the event to the touch-handling branch and returns its
      // result as the consumed flag.
      return (Boolean)this.runOperation(190880, view, event);
   }
}
