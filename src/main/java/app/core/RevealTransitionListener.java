/*
 * Builds a reveal animation for a CanvasDrawable and cleans up once an animation ends. The static
 * factory pairs a property animator with a circular reveal on API 21 and later, starting the
 * reveal from the drawable's current radius. The listener keeps the overlay group, snapshot
 * drawable, target view and radius given to its constructor. When the animation ends, it routes
 * through handleAnimationEnd, which passes the snapshot to a Resettable obtained for the overlay
 * group and then hands the target and radius to ViewUtils3.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.transition.ChangeBounds;

@KeepMember
public class RevealTransitionListener extends AnimatorListenerAdapter {
    public final BitmapDrawable snapshot;
    public final View target;
    public final ChangeBounds transition;
    public final float radius;
    public final ViewGroup overlayGroup;

    public RevealTransitionListener(ChangeBounds transition, ViewGroup overlayGroup, BitmapDrawable snapshot, View target, float radius) {
        this.transition = transition;
        this.overlayGroup = overlayGroup;
        this.snapshot = snapshot;
        this.target = target;
        this.radius = radius;
    }

    /**
     * Expects a CanvasDrawable and three Floats: centre x, centre y and end radius; a code whose
     * remainder is not 2 returns null.
     */
    public static Object createRevealAnimator(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                CanvasDrawable canvasDrawable = (CanvasDrawable) objArr[0];
                float floatValue = ((Float) objArr[1]).floatValue();
                float floatValue2 = ((Float) objArr[2]).floatValue();
                float floatValue3 = ((Float) objArr[3]).floatValue();
                // Animates the drawable's value toward a Vector3 built from the same three
                // numbers, interpolated by TransformEvaluator.
                ObjectAnimator ofObject = ObjectAnimator.ofObject(canvasDrawable, ValueProperty.VALUE, TransformEvaluator.EVALUATOR, new Vector3(floatValue, floatValue2, floatValue3));
                if (Build.VERSION.SDK_INT >= 21) {
                    // The current Vector3 supplies the reveal's start radius in z; the drawable is
                    // cast to View, so at run time it must be one.
                    Vector3 vector3 = (Vector3) canvasDrawable.invoke(319496);
                    if (vector3 != null) {
                        // The centre coordinates are truncated to int, so 12.7 becomes 12.
                        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) canvasDrawable, (int) floatValue, (int) floatValue2, vector3.z, floatValue3);
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Both animators start together, and the set is returned in place of the
                        // single animator.
                        animatorSet.playTogether(ofObject, createCircularReveal);
                        return animatorSet;
                    }
                    // With no current value on API 21 and later, the factory throws instead of
                    // returning an animator.
                    int nextInt = RandomSource.nextInt();
                    // Equivalent to nextInt XOR 15361, kept as a short.
                    short offset = (short) ((nextInt | 15361) & ((~nextInt) | (~15361)));
                    // builds the exception message from an encoded string
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int code = category.byteLength(nextChar);
                        // Each output code point is the source code plus offset plus its position.
                        codePoints[index] = category.toCodePoint(Addition.add(Addition.add(offset, index), code));
                        index = Addition.add(index, 1);
                    }
                    String message = new String(codePoints, 0, index);
                    throw new IllegalStateException(message);
                }
                // Below API 21, only the property animator is returned.
                return ofObject;
            default:
                return null;
        }
    }

    private Object handleAnimationEnd(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2704:
                // Cleanup runs in order: the overlay group's Resettable receives the snapshot
                // first, then ViewUtils3 receives the target view and radius; any remainder other
                // than 2704 does nothing.
                Animator animator = (Animator) objArr[0];
                ((Resettable) ViewUtils3.viewCompat(299289, this.overlayGroup)).invoke(9811, this.snapshot);
                ViewUtils3.viewCompat(260925, this.target, this.radius);
                return null;
            default:
                return null;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        // Passes a fixed code, so cleanup runs only if that code's remainder equals 2704.
        handleAnimationEnd(225250, animator);
    }

    public Object dispatch(int i, Object... objArr) {
        // The array is passed on as the varargs array itself, so when the remainder is 2704 its
        // first element must be an Animator or the cast fails.
        return handleAnimationEnd(i, objArr);
    }
}
