/*
 * Works out a transition start delay for one view from how far its position is from the epicenter,
 * as a fraction of the scene root's diagonal. Case 3 does the calculation: it chooses start or end
 * values, reads the view position through invoke, and finds the epicenter or the root's on-screen
 * center. It then scales the transition duration by the distance fraction and the propagation
 * speed. Case 4 sets that speed, and distance supplies the Euclidean length used for both
 * measures.
 */
package app.core;

import androidx.transition.TransitionValues;
import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * A {@link TransitionCapture} whose start delay grows with the distance of a view's position
 * from the epicenter, or from the center of the scene root when no epicenter is set.
 *
 * The transition's duration (300 when negative) is the base delay, divided by the
 * propagation speed.
 */
public class EpicenterDelayPropagation extends TransitionCapture {

    public float propagationSpeed = 3.0f;

    private Object computeDuration(int fun, Object... __) {
        int index = fun % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 4: {
                final float propagationSpeed = (Float) __[0];
                // Zero is rejected because case 3 divides by propagationSpeed.
                if (propagationSpeed == 0) {
                    throw new IllegalArgumentException(RetryOnError.decodeString("", (short) (24496 ^ RandomSource.nextInt())));
                }
                this.propagationSpeed = propagationSpeed;
                return null;
            }
            case 3: {
                final ViewGroup sceneRoot =  (ViewGroup) __[0];
                final Animator2 transition =  (Animator2) __[1];
                final TransitionValues startValues =  (TransitionValues) __[2];
                final TransitionValues endValues =  (TransitionValues) __[3];

                if (startValues == null && endValues == null) {
                    // When there are no values at either end, there is nothing to place, so the
                    // delay is 0.
                    return 0l;
                }
                int directionMultiplier;
                TransitionValues positionValues;
                // When the view has no end values, or the check on startValues returns 0, the
                // start position is used and the delay is negated. Otherwise the end position
                // gives a positive delay.
                if (endValues == null || ((Integer) invoke(46049, startValues)).intValue() == 0) {
                    directionMultiplier = -1;
                    positionValues = startValues;
                } else {
                    directionMultiplier = 1;
                    positionValues = endValues;
                }
                final int viewX = (Integer) invoke(138138, positionValues);
                final int viewY = (Integer) invoke(253249, positionValues);
                final Rect epicenter = transition.getEpicenter();
                int epicenterX;
                int epicenterY;
                if (epicenter != null) {
                    epicenterX = epicenter.centerX();
                    epicenterY = epicenter.centerY();
                } else {
                    // With no epicenter, the scene root's screen location plus half its size and
                    // its translation gives its center, rounded to whole pixels.
                    final int[] loc = new int[2];
                    sceneRoot.getLocationOnScreen(loc);
                    epicenterX = Math.round(loc[0] + (sceneRoot.getWidth() / 2) +
                            sceneRoot.getTranslationX());
                    epicenterY = Math.round(IntFloatAdd.add(IntAdd.add(loc[1], sceneRoot.getHeight() / 2),
                            sceneRoot.getTranslationY()));
                }
                final float distance = (Float) distance(111283, (float) viewX, (float) viewY,
                        (float) epicenterX, (float) epicenterY);
                final float maxDistance = (Float) distance(111283, 0f, 0f,
                        (float) sceneRoot.getWidth(), (float) sceneRoot.getHeight());
                // maxDistance is the scene root's diagonal, so a view at the far corner from the
                // epicenter gets a fraction near 1.
                final float distanceFraction = distance / maxDistance;

                final long duration = transition.getDuration();
                final long delay = duration < 0 ? 300L : duration;
                // Example: duration 300, speed 3, distance 500 in an 600x800 root (diagonal 1000)
                // gives a fraction of 0.5. Then 300 * 1 / 3 * 0.5 = 50, or -50 when
                // directionMultiplier is -1.
                return (long) Math.round(delay * directionMultiplier / propagationSpeed
                        * distanceFraction);
            }
            default:
                return super.invoke(index, __);
        }
    }

    public static Object distance(int fun, Object... __) {
        // Only remainder 10 computes anything, and every other code returns null.
        switch (fun % (0x4f9f5f50 ^ KeyState.key())) {
            case 10: {
                float x1 = (Float) __[0];
                float y1 = (Float) __[1];
                float x2 = (Float) __[2];
                float y2 = (Float) __[3];
                float x = x2 - x1;
                float y = y2 - y1;
                return (float) Math.sqrt((x * x) + (y * y));
            }
        }
        return null;
    }

    @Override
    public Object invoke(int fun, Object... __) {
        return computeDuration(fun, __);
    }
}
