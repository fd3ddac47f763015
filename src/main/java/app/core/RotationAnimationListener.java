/*
 * Animation listener that, when an animation ends, clears the animation from the holder's icon
 * view and sets the view's rotation to the stored target. This leaves the view at that angle with
 * no animation attached. The start and repeat callbacks go through the same dispatch and do
 * nothing. A static helper reports whether an int array contains a value.
 */
package app.core;

import android.view.animation.Animation;

@KeepMarker4
public class RotationAnimationListener implements Animation.AnimationListener {
    public final ArrowHolder holder;
    /**
     * Rotation in degrees applied to the icon view when the animation ends.
     */
    public final float targetRotation;

    /**
     * Linear search that returns true at the first element equal to objArr[1]. It returns false
     * for a null or empty array or when there is no match. objArr[1] must be an Integer. For
     * example, {4, 7, 9} searched for 7 returns true at position 1.
     */
    public static Object containsValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int[] iArr = (int[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                boolean z = false;
                if (iArr != null) {
                    int length = iArr.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            break;
                        } else if (iArr[i2] == intValue) {
                            z = true;
                            break;
                        } else {
                            i2 = IntMath2.add(i2, 1);
                        }
                    }
                }
                return z;
            default:
                return null;
        }
    }

    private Object dispatchAnimation(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2706:
                Animation animation = (Animation) objArr[0];
                // The finished animation is cleared first, then the stored angle is set directly
                // on the view's rotation property.
                this.holder.iconView.clearAnimation();
                this.holder.iconView.setRotation(this.targetRotation);
                return null;
            case 2709:
                Animation animation2 = (Animation) objArr[0];
                return null;
            case 2713:
                Animation animation3 = (Animation) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public RotationAnimationListener(ArrowHolder arrowHolder, float f) {
        this.holder = arrowHolder;
        this.targetRotation = f;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAnimation(i, objArr);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        dispatchAnimation(255948, animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        dispatchAnimation(271299, animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        dispatchAnimation(67942, animation);
    }
}
