/*
 * Computes a start delay for a view in a transition from its distance across the parent, measured
 * from the side set by gravity, scaled by the animator's duration and a speed factor. All work
 * runs through one op-coded dispatcher: one branch computes the delay, one sets the speed factor,
 * and one returns the parent's width or height for the current gravity. Unmatched codes fall
 * through to TransitionCapture. The delay branch calls back into this dispatcher for the view's
 * center coordinates and for a check on the start values.
 */
package app.core;

import androidx.transition.TransitionValues;
import android.graphics.Rect;
import android.view.ViewGroup;

public class EpicenterPropagation extends TransitionCapture {
    /**
     * Side the delay is measured from, using Android Gravity values; it defaults to 80 (bottom),
     * and START/END are resolved against the layout direction.
     */
    public int gravity;
    /**
     * Divisor of the delay; it defaults to 3 and the setter rejects zero.
     */
    public float speedFactor;

    public EpicenterPropagation() {
        this.speedFactor = 3.0f;
        this.gravity = 80;
    }

    private Object computeDelay(int op, Object... args) {
        int selector = op % (KeyState.key() ^ 0x4f9f5f50);
        switch (selector) {
            case 3: {
                ViewGroup parent = (ViewGroup) args[0];
                Animator2 animator = (Animator2) args[1];
                TransitionValues from = (TransitionValues) args[2];
                TransitionValues to = (TransitionValues) args[3];
                long delay = 0L;
                // With neither start nor end values, the delay stays 0.
                if (from != null || to != null) {
                    Rect epicenter = animator.getEpicenter();
                    int direction;
                    // When end values exist and the check on the start values is nonzero, the end
                    // values are measured and the delay is positive; otherwise the start values
                    // are used and the delay is negated.
                    if (to != null && ((Integer) dispatch(76745, from)).intValue() != 0) {
                        from = to;
                        direction = 1;
                    } else {
                        direction = -1;
                    }
                    int viewCenterX = ((Integer) dispatch(264759, from)).intValue();
                    int viewCenterY = ((Integer) dispatch(199531, from)).intValue();
                    int[] location = new int[2];
                    parent.getLocationOnScreen(location);
                    // Parent bounds in screen coordinates, shifted by the parent's current
                    // translation.
                    int left = CacheLoadTask.add(location[0], Math.round(parent.getTranslationX()));
                    int top = location[1] + Math.round(parent.getTranslationY());
                    int right = left + parent.getWidth();
                    int bottom = top + parent.getHeight();
                    int epicenterX;
                    int epicenterY;
                    // When the animator has no epicenter, the parent's center is used instead.
                    if (epicenter != null) {
                        epicenterX = epicenter.centerX();
                        epicenterY = epicenter.centerY();
                    } else {
                        // (left & right) + (left | right) equals left + right, so this is the
                        // horizontal midpoint.
                        epicenterX = ((left & right) + (left | right)) / 2;
                        epicenterY = IntMath2.add(top, bottom) / 2;
                    }
                    int side = this.gravity;
                    // Resolve START/END against the layout direction (1 = right-to-left)
                    if (side == 8388611) {
                        if (((Integer) ViewReflect.getLayoutDirection(153519, parent)).intValue() == 1) {
                            side = 5;
                        } else {
                            side = 3;
                        }
                    } else if (side == 8388613) {
                        if (((Integer) ViewReflect.getLayoutDirection(153519, parent)).intValue() != 1) {
                            side = 5;
                        } else {
                            side = 3;
                        }
                    }
                    int distance = 0;
                    // The distance runs from the far edge to the view center, plus the offset from
                    // the epicenter on the other axis. Example: gravity 3 with right=400, view
                    // center (100,50) and epicenter y=150 gives 300 + 100 = 400. Any unlisted side
                    // leaves the distance at 0.
                    switch (side) {
                        case 3:
                            distance = (right - viewCenterX) + Math.abs(epicenterY - viewCenterY);
                            break;
                        case 5:
                            distance = (viewCenterX - left) + Math.abs(epicenterY - viewCenterY);
                            break;
                        case 48:
                            distance = (bottom - viewCenterY) + Math.abs(epicenterX - viewCenterX);
                            break;
                        case 80:
                            distance = IntMath2.add(viewCenterY - top, Math.abs(epicenterX - viewCenterX));
                            break;
                    }
                    // The distance is divided by a parent-derived length, taken through this same
                    // dispatcher, to get a fraction.
                    float fraction = (float) distance / ((Integer) computeDelay(122794, parent)).intValue();
                    long duration = animator.getDuration();
                    // A negative duration falls back to 300. Example: duration 300, direction 1,
                    // speed 3 and fraction 0.5 give round(300 / 3 * 0.5) = 50.
                    delay = Math.round((duration < 0L ? 300L : duration) * direction / this.speedFactor * fraction);
                }
                return Long.valueOf(delay);
            }
            case 4:
                float fFloatValue = ((Float) args[0]).floatValue();
                // Zero is refused because the speed factor divides the delay.
                if (fFloatValue == 0.0f) {
                    throw new IllegalArgumentException(StringDecoder3.decodeString("",
                            (short) (RandomSeeds.nextSeed() ^ 0x2eba)));
                }
                this.speedFactor = fFloatValue;
                break;
            case 10:
                ViewGroup viewGroup = (ViewGroup) args[0];
                int i8 = this.gravity;
                // Horizontal gravities (left, right, start, end) use the width; any other value
                // uses the height.
                if (i8 != 3 && i8 != 5 && i8 != 8388611 && i8 != 8388613) {
                    return Integer.valueOf(viewGroup.getHeight());
                }
                return Integer.valueOf(viewGroup.getWidth());
            default:
                // Unhandled selectors go to TransitionCapture's dispatcher.
                return super.dispatch(selector, args);
        }
        return null;
    }

    /**
     * Public entry that forwards every op code to computeDelay.
     */
    @Override
    public Object dispatch(int op, Object... args) {
        return computeDelay(op, args);
    }
}
