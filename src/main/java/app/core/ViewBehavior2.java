/*
 * Base for behaviors attached to children of an AnchorLayout, with each callback reached as a case
 * through dispatch. Every case casts its arguments to fixed types and returns a default. Checks
 * and event handlers give false, notifications give null, and the save case gives the platform's
 * empty saved state. Two cases forward to a sibling code when their last integer argument is 0.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

@KeepMarker4
public abstract class ViewBehavior2<V extends View> {
    public ViewBehavior2() {
    }

    public ViewBehavior2(Context context, AttributeSet attrs) {
    }

    private Object dispatchBehavior(int action, Object... args) {
        // Cases that never assign result return null.
        Object result = null;
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 13: {
                // Arguments are cast even when unused, so a wrong type throws ClassCastException
                // here and in every case below.
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                Rect rect = (Rect) args[2];
                result = false;
                break;
            }
            case 14: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                // Takes the parent, the child and a dependency view and reports false.
                View dependency = (View) args[2];
                result = false;
                break;
            }
            case 15: {
                // Takes only the layout params and returns null.
                AnchorLayoutParams params = (AnchorLayoutParams) args[0];
                break;
            }
            case 16: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                // Same layout as the parent, child and dependency case above, and also false.
                View dependency = (View) args[2];
                result = false;
                break;
            }
            case 17: {
                AnchorLayout parent = (AnchorLayout) args[0];
                // Takes the parent, the child and a MotionEvent and reports false.
                View child = (View) args[1];
                MotionEvent event = (MotionEvent) args[2];
                result = false;
                break;
            }
            case 18: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                ((Integer) args[2]).intValue();
                // The unboxing above throws NullPointerException on a null third argument, though
                // its value is unused.
                result = false;
                break;
            }
            case 19: {
                // Takes the parent, the child and four Integers, each unboxed and ignored, then
                // reports false.
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                ((Integer) args[4]).intValue();
                ((Integer) args[5]).intValue();
                result = false;
                break;
            }
            case 20: {
                // The two Floats follow the parent, child and target; a boxed Double in either
                // slot fails the cast.
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                View target = (View) args[2];
                ((Float) args[3]).floatValue();
                ((Float) args[4]).floatValue();
                result = false;
                break;
            }
            case 21: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                View target = (View) args[2];
                ((Integer) args[3]).intValue();
                ((Integer) args[4]).intValue();
                int[] consumed = (int[]) args[5];
                if (((Integer) args[6]).intValue() == 0) {
                }
                break;
            }
            case 22: {
                // Takes four Integers after the parent, child and target and returns null.
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                View target = (View) args[2];
                ((Integer) args[3]).intValue();
                ((Integer) args[4]).intValue();
                ((Integer) args[5]).intValue();
                ((Integer) args[6]).intValue();
                break;
            }
            case 23: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                View target = (View) args[2];
                // Unboxing here means the four consumed and unconsumed values must be non-null
                // Integers.
                int dxConsumed = (Integer) args[3];
                int dyConsumed = (Integer) args[4];
                int dxUnconsumed = (Integer) args[5];
                int dyUnconsumed = (Integer) args[6];
                // Forwards to the overload without the type argument when the type is 0.
                if (((Integer) args[7]).intValue() == 0) {
                    // The forwarded call leaves out args[7]; its return value is dropped, so this
                    // case returns null.
                    dispatch(168850, parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                }
                break;
            }
            case 24: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                Rect rect = (Rect) args[2];
                ((Boolean) args[3]).booleanValue();
                result = false;
                break;
            }
            case 25: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                // Receives a saved Parcelable, restores nothing and returns null.
                Parcelable state = (Parcelable) args[2];
                break;
            }
            case 26: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                // EMPTY_STATE is View.BaseSavedState's shared empty marker, so this case returns a
                // non-null Parcelable.
                result = View.BaseSavedState.EMPTY_STATE;
                break;
            }
            case 27: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                View directTargetChild = (View) args[2];
                View target = (View) args[3];
                ((Integer) args[4]).intValue();
                // Six arguments ending with an Integer give false.
                result = false;
                break;
            }
            case 28: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                View directTargetChild = (View) args[2];
                View target = (View) args[3];
                int axes = (Integer) args[4];
                // Forwards to the overload without the type argument when the type is 0.
                result = ((Integer) args[5]).intValue() == 0
                        ? ((Boolean) dispatch(138159, parent, child, directTargetChild, target, Integer.valueOf(axes))).booleanValue()
                        : false;
                break;
            }
            case 29: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                View target = (View) args[2];
                if (((Integer) args[3]).intValue() == 0) {
                }
                break;
            }
            case 30: {
                AnchorLayout parent = (AnchorLayout) args[0];
                View child = (View) args[1];
                MotionEvent event = (MotionEvent) args[2];
                // Same argument layout as the MotionEvent case above, and likewise false.
                result = false;
                break;
            }
            default:
                // Unknown remainders return null and do not reach any base class.
                return null;
        }
        return result;
    }

    public Object dispatch(int action, Object... args) {
        return dispatchBehavior(action, args);
    }
}
