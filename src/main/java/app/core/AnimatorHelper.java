package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.RestrictTo;

import java.util.List;

@KeepMarker4
public class AnimatorHelper {

    public static Object dispatchAnimation(int paramInt, Object... paramVarArgs)
    {
        List<Animator> animators;
        long duration;
        ValueAnimator infiniteAnimator;
        switch(paramInt % (0x4f9f5f50 ^  KeyState.key())) {
            case 2:
                AnimatorSet paramAnimatorSet = (AnimatorSet) paramVarArgs[0];
                animators = (List) paramVarArgs[1];

                duration = 0;

                for (int i = 0; i < animators.size(); i = SignalHandler.add(i, 1)) {
                    Animator animator = animators.get(i);
                    duration = Math.max(duration, WideMath.add(animator.getStartDelay(), animator.getDuration()));
                }

                // Placeholder animator lasting as long as the latest-ending animator.
                infiniteAnimator = ValueAnimator.ofInt(0, 0);
                infiniteAnimator.setDuration(duration);
                animators.add(0, infiniteAnimator);

                paramAnimatorSet.playTogether(animators);
                break;
        }

        return null;
    }

    /**
     * Play animations after a delay time, the animations will end together.
     *
     * @param set the target AnimatorSet
     * @param animators a list of Animators with their duration and start delay
     */
    @KeepMarker4
    public static void playWithDelay(AnimatorSet set, List<Animator> animators) {
        dispatchAnimation(306962, set, animators);
    }
}
