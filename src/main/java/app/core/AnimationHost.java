/*
 * Holds one lazily created Animatable2 animation callback for subclasses. Dispatch reduces the op,
 * and the case that supplies the callback builds a DrawableCallbackAdapter2 bound to this host.
 */
package app.core;

import android.graphics.drawable.Animatable2;

@KeepMarker4
public abstract class AnimationHost {
    public Animatable2.AnimationCallback animationCallback;

    private Object ensureCallback(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                // The adapter is built only on the first request; later requests return the cached
                // instance, so registering and unregistering see the same object.
                if (this.animationCallback == null) {
                    this.animationCallback = new DrawableCallbackAdapter2(this);
                }
                return this.animationCallback;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return ensureCallback(op, args);
    }
}
