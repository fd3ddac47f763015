/*
 * Scrolls a PagerControl horizontally to each animated value of a ValueAnimator, and offers a
 * static helper that extracts the alpha byte of a colour.
 */
package app.core;

import android.animation.ValueAnimator;

@KeepMarker4
public class ScrollAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final PagerControl view;

    public ScrollAnimListener(PagerControl view) {
        this.view = view;
    }

    public static Object extractAlpha(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // alpha byte of an ARGB colour
                int color = ((Integer) args[0]).intValue() >> 24;
                // color + 255 - (color | 0xff) equals color & 0xff, which drops the sign bits left
                // by the arithmetic shift: 0x80FF0000 shifts to -128 and yields 128.
                return color + 255 - (color | 0xff);
            }
            default:
                return null;
        }
    }

    private Object onUpdate(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2714: {
                ValueAnimator animation = (ValueAnimator) args[0];
                // The animator must produce Integer values; the vertical scroll stays at 0.
                view.scrollTo((Integer) animation.getAnimatedValue(), 0);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return onUpdate(selector, args);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        onUpdate(309674, animation);
    }
}
