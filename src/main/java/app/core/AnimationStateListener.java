/*
 * Turns Android animator start and end callbacks into calls to one keyed dispatch routine, each
 * with a fixed key and the animator. The routine works on the listeners held by the owning
 * ListenerRegistry, and invoke lets outside callers reach the same routine.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

@KeepMarker4
public class AnimationStateListener extends AnimatorListenerAdapter {
    /**
     * Set once in the constructor; the handled cases read its listeners field on every dispatch.
     */
    public final ListenerRegistry owner;

    public AnimationStateListener(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatch(363382, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        dispatch(236768, animator);
    }

    private Object dispatch(int key, Object... args) {
        // The divisor depends on KeyState.key() at call time, so that value decides which case a
        // key reaches; unmatched selectors return null.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2704: {
                Animator animation = (Animator) args[0];
                // The loop walks a copy, so its size and contents stay fixed even if the owner's
                // list changes; an entry that is not an AnimationHost throws ClassCastException.
                ArrayList listeners = new ArrayList<>(this.owner.listeners);
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    AnimationHost listener = (AnimationHost) listeners.get(i);
                    ListenerRegistry registry = this.owner;
                }
                return null;
            }
            case 2711: {
                Animator animation = (Animator) args[0];
                ArrayList listeners = new ArrayList<>(this.owner.listeners);
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    AnimationHost listener = (AnimationHost) listeners.get(i);
                    ListenerRegistry registry = this.owner;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
