/*
 * Tracks an animation's progress on its owner by routing both Animator callbacks through one
 * private switch keyed by a fixed method code. One case resets the owner's state to 0, clears its
 * animator and then runs the optional callback. The other case notifies the owner's button with
 * the animated flag, sets state 2 and stores the running animator.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@Keep2
public class AnimationStateListener2 extends AnimatorListenerAdapter {
    public final AnimationHost2 owner;
    public final boolean animated;
    public final Invocable11 callback;

    public AnimationStateListener2(AnimationHost2 owner, boolean animated, Invocable11 callback) {
        super();
        this.owner = owner;
        this.animated = animated;
        this.callback = callback;
    }

    /**
     * The method code is reduced modulo a divisor derived from StateController.keyInt(), and the
     * remainder picks the case. Unmatched remainders do nothing, and the result is always null.
     */
    private Object onAnimationEvent(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 2704:
                {
                    Animator animation = (Animator) args[0];
                    // State and animator are cleared before the callback runs, so the callback
                    // already sees the reset owner.
                    this.owner.state = 0;
                    this.owner.animator = null;
                    // The callback is optional, and a null one is skipped.
                    if (this.callback != null) {
                        this.callback.sync(74734);
                    }
                }
                break;
            case 2711:
                {
                    Animator animation = (Animator) args[0];
                    // The button is told before state becomes 2, so it still sees the previous
                    // state.
                    this.owner.button.dispatch(222547, 0, this.animated);
                    this.owner.state = 2;
                    this.owner.animator = animation;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int method, Object... args) {
        return onAnimationEvent(method, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEvent(167695, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        onAnimationEvent(79451, animation);
    }
}
