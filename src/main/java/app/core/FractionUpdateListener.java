/*
 * Bridges ValueAnimator frames into a ValueAnimationListener and computes midpoint-offset points
 * from four input points. Each frame reaches onAnimationUpdate, which passes the animator to the
 * private dispatcher with a fixed opcode; the dispatcher's 2714 case stores the animated fraction
 * in the target's animationProgress. computeControlPoints pairs point 0 with point 2 and point 1
 * with point 3, then pushes two new points out from each pair's midpoint.
 */
package app.core;

import android.animation.ValueAnimator;

import app.core.EIk;

@KeepMarker4
public class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Receives each frame's fraction; it is set once at construction.
     */
    public final ValueAnimationListener target;

    public FractionUpdateListener(ValueAnimationListener animationTarget) {
        this.target = animationTarget;
    }

    private Object onFractionChanged(int procId, Object... data) {
        Object outcome;
        switch(procId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2714:
                ValueAnimator animObj = (ValueAnimator)data[0];
                this.target.animationProgress = animObj.getAnimatedFraction();
                outcome = null;
                break;
            default:
                outcome = null;
        }

        return outcome;
    }

    public Object invoke(int procId, Object... data) {
        return this.onFractionChanged(procId, data);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        this.onFractionChanged(328859, anim);
    }

    public static Object computeControlPoints(int procId, Object... data) {
        Object outcome;
        switch(procId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                FloatPoint[] controls = (FloatPoint[])data[0];
                float angle = (Float)data[1];
                float offset = (Float)data[2];
                // The factor is offset / (2 * angle); an angle of 0 makes it infinite or NaN under
                // float division.
                offset /= angle * 2.0F;

                float midDiff;
                float midXDiff = ((FloatPoint)controls[0]).x - ((FloatPoint)controls[2]).x;
                midDiff = ((FloatPoint)controls[0]).y - ((FloatPoint)controls[2]).y;
                float midX = (((FloatPoint)controls[0]).x + ((FloatPoint)controls[2]).x) / 2.0F;
                float midY = (((FloatPoint)controls[0]).y + ((FloatPoint)controls[2]).y) / 2.0F;
                float offsetXDiff = midXDiff * offset;
                float offsetYDiff = midDiff * offset;
                // The x of the first point comes from EIk.i, given midX and the scaled x
                // difference; its y adds the scaled y difference to midY.
                offsetXDiff = EIk.i(midX, offsetXDiff);
                offsetYDiff = midY + offsetYDiff;
                FloatPoint point0 = new FloatPoint(offsetXDiff, offsetYDiff);
                // The second point of the pair mirrors the first across the midpoint, e.g. p0
                // (0,0), p2 (10,0) and factor 0.5 give diff -10 and mid 5, so x is 5 + 5 = 10.
                offsetXDiff = midX - midXDiff * offset;
                offsetYDiff = midY - midDiff * offset;
                FloatPoint point1 = new FloatPoint(offsetXDiff, offsetYDiff);
                midXDiff = ((FloatPoint)controls[1]).x - ((FloatPoint)controls[3]).x;
                midDiff = ((FloatPoint)controls[1]).y - ((FloatPoint)controls[3]).y;
                midX = (((FloatPoint)controls[1]).x + ((FloatPoint)controls[3]).x) / 2.0F;
                midY = (((FloatPoint)controls[1]).y + ((FloatPoint)controls[3]).y) / 2.0F;
                offsetXDiff = midXDiff * offset;
                offsetYDiff = midDiff * offset;
                offsetXDiff = midX + offsetXDiff;
                offsetYDiff = PagedSourceAdapter.add(midY, offsetYDiff);
                FloatPoint point2 = new FloatPoint(offsetXDiff, offsetYDiff);
                offsetXDiff = midX - midXDiff * offset;
                offsetYDiff = midY - midDiff * offset;
                FloatPoint point3 = new FloatPoint(offsetXDiff, offsetYDiff);
                // The output order interleaves the pairs: the plus point of 0/2, the plus point of
                // 1/3, then the two minus points.
                FloatPoint[] newControls = new FloatPoint[]{point0, point2, point1, point3};
                outcome = newControls;
                break;
            default:
                outcome = null;
        }

        return outcome;
    }
}
