/*
 * Android Interpolator: getInterpolation sends t through the dispatch switch, where reduced id
 * 1997 computes (t - 1)^5 + 1. That gives 0 at t = 0, 0.96875 at t = 0.5 and 1 at t = 1.
 */
package app.core;

import android.view.animation.Interpolator;

@KeepMarker4
public final class EaseOutQuintInterpolator implements Interpolator
{
    @Override
    public float getInterpolation(float t)
    {
        return (Float) dispatchEase(67226, t);
    }
    
    public Object dispatch(int id, Object... args)
    {
        return dispatchEase(id, args);
    }

    private Object dispatchEase(int id, Object... args)
    {
        int methodId = id % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 1997:
            float t19 = (Float) args[0];
            // The five repeated products form (t - 1)^5, which is negative for t below 1, so
            // adding 1 gives a curve that rises quickly and flattens near 1.
            return ((((((t19 - 1) * (t19 - 1)) * (t19 - 1)) * (t19 - 1)) * (t19 - 1)) + 1f);
        }
        return null;
    }
}
