/*
 * Forwards each animation frame to a host's listener. Both onAnimationUpdate and dispatch go
 * through one selector method, which reads the animator's current value as a Float and hands it to
 * target.listener.
 */
package app.core;

import android.animation.ValueAnimator;

@Keep2
public class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost target;

    public AnimationUpdater(AnimationHost host) {
        this.target = host;
    }

    private Object forwardAnimatedValue(int composite, Object... a) {
        // The selector is reduced modulo a divisor derived from KeyState.key(). Only a remainder
        // of 2714 does any work; every other remainder returns null.
        switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 2714:
                ValueAnimator valueAnimator = (ValueAnimator) a[0];
                // Unboxing as Float means the animator must produce float values; an animator
                // built with ints would throw ClassCastException here.
                this.target.listener.dispatch(88270, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                return null;
        }
        return null;
    }

    public Object dispatch(int composite, Object... a) {
        return forwardAnimatedValue(composite, a);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        forwardAnimatedValue(14225, valueAnimator);
    }
}
