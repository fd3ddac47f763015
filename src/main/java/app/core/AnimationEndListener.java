/*
 * Clears the owning transition's animator set when an animation ends, with the work routed through
 * an integer-selected private dispatch method. A static helper offers a byte-array equality check
 * through the same selector scheme. Each selector is reduced modulo a value mixed from
 * DispatchSeed, so the case that runs depends on that seed.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Arrays;

@KeepMarker4
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatedTransition owner;

    public AnimationEndListener(AnimatedTransition animatedTransition) {
        this.owner = animatedTransition;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // If the reduced selector does not land on the clearing case, this callback does nothing
        // and owner.animatorSet keeps its value.
        clearOnAnimationEnd(290479, animator);
    }

    private Object clearOnAnimationEnd(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 2704:
                Animator animator = (Animator) objArr[0];
                this.owner.animatorSet = null;
                return null;
            default:
                return null;
        }
    }

    public static Object compareBytes(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 2:
                // Returns a boxed Boolean. Arrays.equals treats two null arrays as equal and a
                // null against a non-null array as unequal.
                return Arrays.equals((byte[]) objArr[0], (byte[]) objArr[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return clearOnAnimationEnd(i, objArr);
    }
}
