/*
 * Animates a drawable value between a start captured on the first frame and an end supplied by a
 * dispatched call. Each update passes start plus the distance times the animated fraction to the
 * host's drawable. The end callback sets the exact end value and clears started, so the next run
 * captures a fresh start.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

@KeepMarker4
public abstract class ScaledAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost2 host;
    /**
     * False until the first update of a run; guards the one-time capture of startValue and
     * endValue.
     */
    public boolean started;
    public float startValue;
    public float endValue;

    private ScaledAnimationListener(AnimationHost2 animationHost2) {
        this.host = animationHost2;
    }

    public ScaledAnimationListener(AnimationHost2 animationHost2, VisibilityAnimatorListener visibilityAnimatorListener) {
        this(animationHost2);
    }

    private Object handleAnimation(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2704: {
                Animator animator = (Animator) objArr[0];
                // Setting endValue directly gives an exact final state even when the last update's
                // fraction fell short of 1.
                this.host.drawable.dispatch(260923, this.endValue);
                this.started = false;
                break;
            }
            case 2714: {
                ValueAnimator valueAnimator = (ValueAnimator) objArr[0];
                if (!this.started) {
                    // Captured at the first frame, not at construction, so a value changed between
                    // runs is picked up.
                    this.startValue = this.host.drawable.radius;
                    this.endValue = (Float) dispatch(145807);
                    this.started = true;
                }
                RoundRectDrawable2 roundRectDrawable2 = this.host.drawable;
                float start = this.startValue;
                // Example: start 4, end 12 and fraction 0.25 give 4 + 8 * 0.25 = 6.
                roundRectDrawable2.dispatch(318478, Triple.sum(start, (this.endValue - start) * valueAnimator.getAnimatedFraction()));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAnimation(i, objArr);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handleAnimation(140836, animator);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        handleAnimation(328859, valueAnimator);
    }
}
