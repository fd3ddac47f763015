/*
 * Forwards each animator frame into an AnimatorHolder: onAnimationUpdate passes the animator to
 * dispatchUpdate, whose matching case stores the animated float in host.state.value and
 * invalidates host.drawable so it redraws with it.
 */
package app.core;

import android.animation.ValueAnimator;

@KeepMarker4
public class AnimationListener3 implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatorHolder host;
    public AnimationListener3(AnimatorHolder h){
        host = h;
    }
    /**
     * True only when value is strictly greater than GlobalState2.scale, so an equal value gives
     * false.
     */
    public static  boolean isPositive(float value) {
        //@formatter:off
        return (Float.valueOf(value)).
                compareTo((GlobalState2.scale))>0;
        //@formatter:on
    }

    private Object dispatchUpdate(int opcode,Object... args){
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {

            case 2714:

                ValueAnimator anim = (ValueAnimator) args[0];
                // The cast unboxes a Float, so an animator producing another type throws
                // ClassCastException here.
                host.state.value = (float) anim.getAnimatedValue();
                host.drawable.invalidateSelf();
                return null;
            default:
                return null;
        }
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
         dispatchUpdate(232934, animation);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchUpdate(opcode, args);
    }
}
