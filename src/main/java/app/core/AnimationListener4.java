package app.core;

import android.animation.Animator;

/**
 * Receives pause and resume events of an {@link Animator}.
 */
@KeepMarker4
public interface AnimationListener4 {

    void onAnimationPause(Animator animator);

    void onAnimationResume(Animator animator);

    Object dispatch(int op, Object... args);
}
