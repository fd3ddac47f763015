/*
 * Animator listener that applies each animated value as the same X and Y scale on one TextView.
 */
package app.core;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.internal.TextScale;

@KeepMarker4
public class TextScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextScale scale;
    public final TextView view;

    public TextScaleUpdater(TextScale scale, TextView view) {
        this.scale = scale;
        this.view = view;
    }

    private Object dispatchScale(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 2714: /* onAnimationUpdate */
                ValueAnimator animation = (ValueAnimator) args[0];
                // The animated value must be a Float; it is unboxed and applied to both axes so
                // the text scales evenly.
                float scale = (float) animation.getAnimatedValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
                return null;
        }
        return null;
    }

    public Object invoke(int token, Object... args) {
        return dispatchScale(token, args);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The framework callback goes through the token dispatcher, so the scaling code sits in
        // one place.
        dispatchScale(60269, valueAnimator);
    }
}
