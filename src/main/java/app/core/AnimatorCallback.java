/*
 * Forwards animator start and end events to the held CanvasDrawable. Each event goes through a
 * keyed selector switch, and the matching branch invokes the drawable with one of two fixed
 * tokens. A static helper uses the same switch scheme to read the start margin from layout
 * parameters.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.ViewGroup;

@KeepMarker4
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final CanvasDrawable callback;

    public AnimatorCallback(CanvasDrawable drawable) {
        this.callback = drawable;
    }

    public static Object marginStartOf(int i, Object... args) {
        // The divisor is built from KeyState.key(), so the case that runs depends on that runtime
        // value as well as on i; a selector that matches no case returns null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) args[0];
                // getMarginStart is only available from API 17; below that the left margin is
                // returned instead.
                if (Build.VERSION.SDK_INT >= 17) {
                    return Integer.valueOf(marginLayoutParams.getMarginStart());
                }
                return Integer.valueOf(marginLayoutParams.leftMargin);
            default:
                return null;
        }
    }

    private Object handleAnimation(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2704:
                this.callback.invoke(333667);
                return null;
            case 2711:
                this.callback.invoke(323226);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleAnimation(i, args);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handleAnimation(202228, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        handleAnimation(348041, animator);
    }
}
