/*
 * Holds exactly one of an Animation or an Animator. Each constructor stores its argument, leaves
 * the other field null, and throws IllegalStateException on a null argument, so a built holder
 * always has exactly one non-null field.
 */
package app.core;

import android.animation.Animator;
import android.view.animation.Animation;

@KeepMarker4
public class AnimationHolder {
    /**
     * Null when the holder was built from an Animator.
     */
    public final Animation animation;
    public final Animator animator;

    public AnimationHolder(Animator animator) {
        this.animation = null;
        this.animator = animator;
        if (animator == null) {
            int nextInt = RandomSource.nextInt();
            throw new IllegalStateException(TextDecoder2.decode("", (short) ((nextInt | 0x3b30) & (~nextInt | ~15152))));
        }
    }

    public AnimationHolder(Animation animation) {
        this.animation = animation;
        this.animator = null;
        if (animation == null) {
            throw new IllegalStateException(StringDecoder3.decode("", (short) (RandomSource.nextInt() ^ 0x77ea)));
        }
    }
}
