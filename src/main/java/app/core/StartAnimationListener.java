/*
 * An animation listener that, when an animation starts, feeds its AnimatorHolder's state back into
 * AnimatorHolder's static dispatch. onAnimationStart forwards to onStart with a fixed id and the
 * Animator. The branch first dispatches the holder together with its flag. Only afterwards does it
 * read stateCode and stateFlag for a second dispatch, so any change the first call makes to them
 * is what the second call sees.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@KeepMarker4
public class StartAnimationListener extends AnimatorListenerAdapter {
    public final AnimatorHolder owner;

    public StartAnimationListener(AnimatorHolder animatorHolder) {
        this.owner = animatorHolder;
    }

    private Object onStart(int i, Object... args) {
        switch (i
                % (0x4f9f5f50 ^ KeyState.key())) {
            case 2711: {
                Animator animator = (Animator) args[0];
                AnimatorHolder holder = this.owner;
                // This first call passes the holder with its current stateFlag.
                AnimatorHolder.staticDispatch(211106, holder, Boolean.valueOf(holder.stateFlag));
                AnimatorHolder animatorHolder = this.owner;
                int code = animatorHolder.stateCode;
                // The flag is re-read here instead of reusing the earlier value, so the second
                // dispatch reflects the state after the first one.
                boolean flag = this.owner.stateFlag;
                AnimatorHolder.staticDispatch(134358, animatorHolder,
                        Integer.valueOf(code), Boolean.valueOf(flag));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return onStart(i, args);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        onStart(18059, animator);
    }
}
