/*
 * Animator listener that, when an animation ends, runs an instance case that reads a Vector3 from
 * the drawable store, sets its z to Float.MAX_VALUE and passes it back to the store. Both
 * dispatchers reduce the selector modulo a value mixed from KeyState.key() before matching a case.
 * Reduced values with no matching case return null.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@KeepMarker4
public class AnimationEndListener4 extends AnimatorListenerAdapter {
    public final AnimationHost host;
    public final CanvasDrawable store;

    public AnimationEndListener4(
            AnimationHost host, CanvasDrawable store) {
        this.host = host;
        this.store = store;
    }

    public static Object goBack(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 2:
                // Unboxes a Short delay and an Integer duration, then forwards them with -1 to
                // RangeFactory.DEFAULT.
                short startDelayMillis = (short) (((Short) args[0]).shortValue());
                int animDuration = (Integer) args[1];
                int expected = -1;
                return (RangeFactory) RangeFactory.DEFAULT.dispatch(364516,
                        (int) startDelayMillis, animDuration, expected);
        }
        return null;
    }

    private Object dispatchInstance(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 2704:
                Animator animator = (Animator) args[0];
                // The read must come before the write call below, which receives the same object
                // after z is changed.
                Vector3 state = (Vector3) store.invoke(327170);
                state.z = Float.MAX_VALUE;
                store.invoke(150372, state);
                return null;
        }
        return null;
    }

    public Object dispatch(final int selector, final Object... args) {
        return dispatchInstance(selector, args);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchInstance(90955, animator);
    }
}
