/*
 * Animator listener bound to a CanvasDrawable holder and a Drawable. The start and end callbacks
 * both go through the opcode-driven handle method, which calls back into the holder. Depending on
 * the remainder, the holder receives either a null element or the stored drawable.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

@KeepMarker4
public class DrawableAnimatorListener extends AnimatorListenerAdapter {
    public final Owner callback;
    public final CanvasDrawable holder;
    public final Drawable drawable;

    public DrawableAnimatorListener(Owner drawableWrapper, CanvasDrawable drawable, Drawable originalDrawable) {
        this.callback = drawableWrapper;
        this.holder = drawable;
        this.drawable = originalDrawable;
    }

    /**
     * Remainder 2704 passes an explicit one-element array containing null, so the holder sees null
     * as an argument rather than a null varargs array. Remainder 2711 passes the stored drawable,
     * and other remainders do nothing.
     */
    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2704:
                this.holder.invoke(276042, new Object[]{null});
                return null;
            case 2711:
                this.holder.invoke(360456, this.drawable);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * Both callbacks use fixed opcodes, so which holder call each one triggers depends on those
     * opcodes' remainders under the current key.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        handle(113977, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handle(321182, animation);
    }
}
