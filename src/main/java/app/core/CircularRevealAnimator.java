/*
 * Builds circular reveal animations and adjusts a view's insets on behalf of a PopupState host.
 * The instance dispatch hands its selector to applyRevealTarget, which reads one value from an
 * InsetsSnapshot, asks the host to remap it and, if the host changed it, builds a new snapshot
 * before passing the view and snapshot to ViewReflect. The static createRevealAnimator returns an
 * animator that grows or shrinks a RevealCircle between two radii, played together with the
 * platform reveal where the API level has one. Every selector is reduced modulo a value derived
 * from KeyState.key() before cases are matched.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

@KeepMarker4
public class CircularRevealAnimator implements Invoker23 {

    /**
     * Set once by the constructor and asked by applyRevealTarget to remap the inset value.
     */
    public final PopupState host;

    public CircularRevealAnimator(PopupState host) {
        this.host = host;
    }

    /**
     * Only case 998 does any work; every other reduced selector returns null.
     */
    private Object applyRevealTarget(int i, Object... objArray) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 998: {
                View view = (View) (Object) objArray[0];
                InsetsSnapshot insets = (InsetsSnapshot) (Object) objArray[1];
                int revealTarget = (int) insets.invoke(287787);
                int remappedTarget = (int) host.dispatch(191899, revealTarget);
                // If the host returns the same value, the original snapshot goes through
                // untouched; otherwise a new snapshot is built from the remapped value plus three
                // other values read from the original.
                if (revealTarget != remappedTarget) {
                    int left = (int) insets.invoke(15358);
                    int top = (int) insets.invoke(38381);
                    int right = (int) insets.invoke(272436);
                    insets = (InsetsSnapshot) insets.invoke(84432, left, remappedTarget, top, right);
                }
                return (InsetsSnapshot) (Object) ViewReflect.dispatchStatic(157406, view, insets);
            }
            default:
                return null;
        }
    }

    public static Object createRevealAnimator(int i, Object... objArray) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Object obj = objArray[0];
                float f = (float) objArray[1];
                float f2 = (float) objArray[2];
                float f3 = (float) objArray[3];
                float f4 = (float) objArray[4];
                CanvasDrawable canvasDrawable = (CanvasDrawable) obj;
                // Both circles share the centre (f, f2), so only the radius moves, from f3 to f4.
                ObjectAnimator objectAnimator = ObjectAnimator.ofObject(canvasDrawable, ValueProperty.VALUE, TransformEvaluator.EVALUATOR, new RevealCircle[]{new RevealCircle(f, f2, f3), new RevealCircle(f, f2, f4)});
                Animator result;
                // ViewAnimationUtils.createCircularReveal exists only from API 21, so older
                // devices get the property animator alone. The cast to View means the drawable
                // argument must also be a View.
                if (Build.VERSION.SDK_INT >= 21) {
                    Animator animator = ViewAnimationUtils.createCircularReveal((View) canvasDrawable, (int) f, (int) f2, f3, f4);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(objectAnimator, animator);
                    result = animatorSet;
                } else {
                    result = objectAnimator;
                }
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        // Only the instance path is routed here; createRevealAnimator is static and is called
        // directly.
        return applyRevealTarget(i, objArray);
    }
}
