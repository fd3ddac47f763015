/*
 * Keeps an ordered list of state-set/animator pairs. Given a view's current state, it starts the
 * animator of the first pair that matches. One case registers a pair and attaches the shared end
 * listener; the other finds the match, cancels the animation running for the previous state and
 * starts the new one. currentState and runningAnimator carry the state between calls.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@KeepMarker4
public final class StateListAnimator2 {
    @KeepMarker4
    public final ArrayList<AnimatedValue> states;
    public AnimatedValue currentState;
    public ValueAnimator runningAnimator;
    public final Animator.AnimatorListener animatorListener;

    public StateListAnimator2() {
        this.states = new ArrayList<AnimatedValue>();
        this.currentState = null;
        this.runningAnimator = null;
        this.animatorListener = (Animator.AnimatorListener) new AnimatorEndListener(this);
    }

    private Object dispatchState(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                // This case has no return, so after the pair is added control falls through into
                // default and returns null.
                final AnimatedValue animatedValue = new AnimatedValue((int[])array[0], (ValueAnimator)array[1]);
                ((ValueAnimator) array[1]).addListener(this.animatorListener);
                this.states.add(animatedValue);
            }
            default: {
                return null;
            }
            case 2: {
                final int[] array2 = (int[])array[0];
                final int size = this.states.size();
                AnimatedValue match = null;
                for (int i = 0; i < size; i = IntAdder.add(i, 1)) {
                    final AnimatedValue candidate = this.states.get(i);
                    // The earliest registered pair whose state set matches wins, so registration
                    // order decides which animator runs when several sets match.
                    if (StateSet.stateSetMatches(candidate.values, array2)) {
                        match = candidate;
                        break;
                    }
                }
                final AnimatedValue previous = this.currentState;
                // A match identical to the current state, including both being null, leaves any
                // running animation untouched.
                if (match == previous) {
                    return null;
                }
                // Cancelling happens only when a previous state exists. The field is then cleared,
                // so a null match leaves nothing running.
                if (previous != null && this.runningAnimator != null) {
                    this.runningAnimator.cancel();
                    this.runningAnimator = null;
                }
                this.currentState = match;
                if (match != null) {
                    (this.runningAnimator = match.animator).start();
                }
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchState(n, array);
    }
}
