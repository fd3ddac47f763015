/*
 * A touch behavior for a view inside a ParentLayout that creates a DragState lazily to process
 * touches. The intercept code asks the parent on each down event whether to capture, clears the
 * flag on up or cancel, and, while the flag is set, builds the DragState on first need and asks it
 * whether to intercept. The touch code feeds events to an existing DragState. Other codes report
 * the drag phase, set the sensitivity, or clamp and store the drag fraction.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

@Keep2
public class ViewSwipeBehavior<V extends View> extends ViewBehavior2<V> {
  private static final float DEFAULT_DRAG_FRACTION = 0.5F;
  
  private static final float DEFAULT_SETTLE_FRACTION = 0.5F;
  
  private static final float NO_SENSITIVITY = 0.0F;
  
  public static final int STATE_DRAGGING = 1;
  
  public static final int STATE_IDLE = 0;
  
  public static final int STATE_SETTLING = 2;
  
  public static final int SWIPE_DIRECTION_ANY = 0;
  
  public static final int SWIPE_DIRECTION_END = 1;
  
  public static final int SWIPE_DIRECTION_START = 2;
  
  /**
   * The callback is built with this behavior and handed to each DragState created below.
   */
  public final BaseHelper callback = (BaseHelper)new DragCallback(this);
  
  public float dragFraction;
  
  public CallDispatcher5 dragHelper;
  
  public DragState dragState;
  
  public boolean hasSensitivity;
  
  public float maxFraction;
  
  public float minFraction;
  
  public float sensitivity = 0.0F;
  
  public int swipeDirection;
  
  public boolean touchCaptured;
  
  public ViewSwipeBehavior() {
    // The defaults are direction 2 (the SWIPE_DIRECTION_START value), a drag fraction of 0.5, and
    // fraction bounds of 0 and 0.5.
    this.swipeDirection = 2;
    this.dragFraction = 0.5F;
    this.minFraction = 0.0F;
    this.maxFraction = 0.5F;
  }
  
  private Object dispatchTouch(int code, Object... args) {
    int reduced = code % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      default:
        return super.perform(reduced, args);
      case 30: {
        ParentLayout parent = (ParentLayout)args[0];
        View view = (View)args[1];
        MotionEvent event = (MotionEvent)args[2];
        // Without a DragState the event is not consumed and the result is false.
        if (this.dragState != null) {
          this.dragState.dispatch(157332, event);
          return true;
        } 
        return false;
      }
      case 17: {
        ParentLayout parent = (ParentLayout)args[0];
        View view = (View)args[1];
        MotionEvent event = (MotionEvent)args[2];
        // The previous flag carries over, so move events between a captured down and its up keep
        // intercepting.
        boolean shouldIntercept = this.touchCaptured;
        switch (event.getActionMasked()) {
          // Action 0 is ACTION_DOWN; 1 and 3 are ACTION_UP and ACTION_CANCEL.
          case 0:
            int x = (int)event.getX();
            int y = (int)event.getY();
            // The parent's answer for the view and the down position replaces the stored flag.
            this.touchCaptured = shouldIntercept = ((Boolean)parent.dispatch(195697, new Object[] { view, Integer.valueOf(x), Integer.valueOf(y) })).booleanValue();
            break;
          case 1:
          case 3:
            this.touchCaptured = false;
            break;
        } 
        if (shouldIntercept) {
          // The DragState is created once and then reused, so a sensitivity set after creation
          // does not reach it.
          if (this.dragState == null) {
            DragState dragState;
            if (this.hasSensitivity) {
              float f = this.sensitivity;
              BaseHelper baseHelper = this.callback;
              dragState = (DragState)DragState.create(191880, parent, Float.valueOf(f), baseHelper);
            } else {
              dragState = (DragState)DragState.create(161185, parent, this.callback);
            } 
            this.dragState = dragState;
          } 
          return (Boolean)this.dragState.dispatch(184194, new Object[] { event });
        } 
        return false;
      }
      case 2:
        // Returns 0 while no DragState exists.
        return (this.dragState != null) ? Integer.valueOf(this.dragState.phase) : Integer.valueOf(0);
      case 1: {
        View view = (View)args[0];
        // Returns true for any view.
        return Boolean.valueOf(true);
      }
      case 4: {
        float f = ((Float)args[0]).floatValue();
        this.sensitivity = f;
        // Once set, hasSensitivity stays true, and every later DragState is created with the
        // sensitivity.
        this.hasSensitivity = true;
        return null;
      }
      case 3: {
        float f = ((Float)args[0]).floatValue();
        // The value is passed to FloatBounds.clamp with bounds 0 and 1 before it is stored.
        this.dragFraction = FloatBounds.clamp(0.0F, f, 1.0F);
        return null;
      }
    } 
  }
  
  @Override
  public Object perform(int code, Object... args) {
    return dispatchTouch(code, args);
  }
}
