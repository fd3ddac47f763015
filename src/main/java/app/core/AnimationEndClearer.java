/*
 * Clears the animator reference in a shared HideShowBehavior once an animation finishes, so that
 * behavior no longer holds a finished animator. onAnimationEnd and dispatch both go through one
 * selector-checked handler. A static dispatcher separately offers an array helper that adds one to
 * a tally.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@Keep2
public class AnimationEndClearer extends AnimatorListenerAdapter {
    public final HideShowBehavior behavior;

    public AnimationEndClearer(HideShowBehavior hideShowBehavior) {
        this.behavior = hideShowBehavior;
    }

    /**
     * Picks an operation by the remainder of i against a runtime key. The tally case needs args[0]
     * as int counts and args[1] as float weights. weights must be non-empty and at least as long
     * as counts, because the loop runs over counts.length but reads weights.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 2: {
                // increments the count at the index of the largest weight
                int[] counts = (int[]) args[0];
                float[] weights = (float[]) args[1];
                int maxIndex = 0;
                float max = weights[0];
                for (int index = 1; index < counts.length; index = IntMath.add(index, 1)) {
                    // The strict comparison keeps the earliest index on ties. Weights {0.2, 0.9,
                    // 0.9} leave maxIndex at 1, so counts {0, 0, 0} become {0, 1, 0}.
                    if (weights[index] > max) {
                        max = weights[index];
                        maxIndex = index;
                    }
                }
                counts[maxIndex] = IntSum.add(counts[maxIndex], 1);
                return null;
            }
            default:
                return null;
        }
    }

    private Object handleAnimationEnd(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 2704:
                Animator animator = (Animator) args[0];
                // Only the behavior's field is touched; the animator passed in is read from args
                // but never used.
                this.behavior.animator = null;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleAnimationEnd(i, args);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handleAnimationEnd(121651, animator);
    }
}
