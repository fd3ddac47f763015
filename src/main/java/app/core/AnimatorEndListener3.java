/*
 * Listener that calls end() on the held Animator2 when an animation ends and then detaches itself
 * from that animator. Both public entry points go through the same key-selected dispatcher.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@KeepMarker4
public class AnimatorEndListener3 extends AnimatorListenerAdapter {

    public final Animator2 finisher;

    public AnimatorEndListener3(Animator2 finisher) {
        this.finisher = finisher;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatchAnimEnd(48748, animation);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchAnimEnd(n, args);
    }

    private Object dispatchAnimEnd(int n, Object... args) {
        Animator animator;
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 2704:
                animator = (Animator) args[0];
                finisher.end();
                // Removing the listener inside its own callback stops a reused animator from
                // ending the finisher a second time.
                animator.removeListener(this);
                return null;

            default:
                return null;
        }
    }
}
