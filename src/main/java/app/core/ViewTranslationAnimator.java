/*
 * The static create branch builds the translation animator for a moving view. It chooses the start
 * offsets, applies them to the view at once, and returns an ObjectAnimator, or null when there is
 * nothing to move. An int-pair tag on the TransitionValues view, if present, overrides the given
 * start offsets. The instance dispatch returns a fixed integer for one selector and starts the
 * host's delegate for another.
 */
package app.core;

import androidx.transition.TransitionValues;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

public final class ViewTranslationAnimator implements AnimatorProvider {
    public final BaseFragment host;

    public ViewTranslationAnimator(BaseFragment host) {
        this.host = host;
    }

    private Object handle(int p, Object... args) {
        Integer valueOf = null;
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 1491:
                valueOf = Integer.valueOf(4);
                return valueOf;
            case 2586:
                LifecycleCallbacks2 list = (LifecycleCallbacks2) args[0];
                host.delegate.onStart();
                return null;
            default:
                return null;
        }
    }

    public static Object create(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                View target = (View) args[0];
                TransitionValues map = (TransitionValues) args[1];
                int startX = ((Integer) args[2]).intValue();
                int startY = ((Integer) args[3]).intValue();
                float startTranslationX = ((Float) args[4]).floatValue();
                float startTranslationY = ((Float) args[5]).floatValue();
                float endTranslationX = ((Float) args[6]).floatValue();
                float endTranslationY = ((Float) args[7]).floatValue();
                TimeInterpolator interpolator = (TimeInterpolator) args[8];
                ObjectAnimator animator = null;
                float initialTranslationX = target.getTranslationX();
                float initialTranslationY = target.getTranslationY();
                int[] position = (int[]) map.view.getTag(ResourceIds43.transitionPosition);
                // With the tag, the start is the tag position minus startX plus the current
                // translation; for example, tag x 120, startX 100 and current 5 give 25. Without
                // the tag, the given start value is used.
                float startTranslationX2 = position != null ? (((float) (position[0] - startX)) + initialTranslationX) : startTranslationX;
                float startTranslationY2 = position != null ? (((float) (position[1] - startY)) + initialTranslationY) : startTranslationY;
                // startX and startY shift by the same amount just applied, so the listener gets
                // coordinates that match the new start; for example, 25 against 5 adds 20.
                startX += Math.round(startTranslationX2 - initialTranslationX);
                startY += Math.round(startTranslationY2 - initialTranslationY);
                // The view moves to the start at once, even when no animator is returned.
                target.setTranslationX(startTranslationX2);
                target.setTranslationY(startTranslationY2);
                // If start equals end on both axes, animator stays null.
                if (!(startTranslationX2 == endTranslationX && startTranslationY2 == endTranslationY)) {
                    animator = ObjectAnimator.ofPropertyValuesHolder(target, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startTranslationX2, endTranslationX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startTranslationY2, endTranslationY)});
                    TranslationListener listener = new TranslationListener(target, map.view, startX, startY, initialTranslationX, initialTranslationY);
                    animator.addListener(listener);
                    AnimatorCompat.addPauseListener(animator, listener);
                    animator.setInterpolator(interpolator);
                }
                return animator;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }
}
