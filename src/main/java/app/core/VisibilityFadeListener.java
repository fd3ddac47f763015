/*
 * Swaps the visibility of two views when an animation starts or ends, with fadeIn choosing which
 * view ends up shown. Both Animator callbacks go through handleAnimation, which reduces the
 * selector and branches. The class also offers a static helper that computes an unsigned long
 * remainder.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

@SdkMarker4
public class VisibilityFadeListener extends AnimatorListenerAdapter {
    public final Owner owner;
    public final boolean fadeIn;
    public final View view;
    public final View secondView;

    /**
     * Returns a boxed Long for the matching selector and null for any other selector. A divisor of
     * 0 on the non-negative path throws ArithmeticException.
     */
    public static Object floorMod(int i, Object... params) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    // Remainder of the two values read as unsigned longs
                    long dividend = (Long) params[0];
                    long divisor = (Long) params[1];
                    // A negative divisor read as unsigned is at least 2^63, so the quotient is 0
                    // or 1. Here the divisor is subtracted once when the comparison result is
                    // non-negative.
                    if (divisor < 0L) {
                        if (((Integer) UnsignedOps.dispatchStatic(92089, dividend, divisor)).intValue() >= 0) {
                            dividend = UnsignedValue.of(dividend - divisor);
                        }
                    } else {
                        long rem;
                        if (dividend >= 0L) {
                            rem = dividend % divisor;
                        } else {
                            // Halving the dividend unsigned gives a quotient estimate that is low
                            // by at most one step. For dividend -1 and divisor 10, partial is 15,
                            // which is at least 10, so the remainder is 5.
                            long partial = dividend - ((dividend >>> 1) / divisor << 1) * divisor;
                            rem = partial - (((Integer) UnsignedOps.dispatchStatic(92089, Long.valueOf(UnsignedValue.of(partial)), Long.valueOf(divisor)))
                                    .intValue() < 0 ? 0L : divisor);
                        }
                        dividend = UnsignedValue.of(rem);
                    }
                    return dividend;
                }
            default:
                return null;
        }
    }

    private Object handleAnimation(int i, Object... params) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2704:
                {
                    Animator animator = (Animator) params[0];
                    // Value 4 is View.INVISIBLE and 0 is View.VISIBLE. This branch applies only
                    // when not fading in, hiding view and showing secondView fully opaque.
                    if (!this.fadeIn) {
                        this.view.setVisibility(4);
                        this.secondView.setAlpha(1.0f);
                        this.secondView.setVisibility(0);
                    }
                    break;
                }
            case 2711:
                {
                    Animator animator = (Animator) params[0];
                    // When fading in, view is shown and secondView is made transparent and
                    // invisible, the reverse of the other branch.
                    if (this.fadeIn) {
                        this.view.setVisibility(0);
                        this.secondView.setAlpha(0.0f);
                        this.secondView.setVisibility(4);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... params) {
        return handleAnimation(i, params);
    }

    public VisibilityFadeListener(Owner owner, boolean fadeIn, View view, View secondView) {
        this.owner = owner;
        this.fadeIn = fadeIn;
        this.view = view;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The two callbacks differ only in the selector they pass, which decides which visibility
        // branch can run.
        handleAnimation(317338, animator);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handleAnimation(275138, animation);
    }
}
