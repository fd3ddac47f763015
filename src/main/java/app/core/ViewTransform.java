/*
 * Applies fixed swipe settings to the given behaviour: sensitivity and maxFraction come from
 * FloatOps.clamp of 0.1 and 0.6, and the direction is set to 0.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class ViewTransform {

    public AnnotatedDispatcher2 animation;

    @KeepMarker4
    public ViewTransform(ViewSwipeBehavior<?> behavior) {
        behavior.sensitivity = FloatOps.clamp(0, 0.1f, 1f);
        behavior.maxFraction = FloatOps.clamp(0, 0.6f, 1f);
        behavior.swipeDirection = 0;
    }

}
