/*
 * Scroller for a FlingController's host view. One case asks the host for the distance needed to
 * move a view into place. It converts the larger axis distance to a time, then passes dx, dy, time
 * and the decelerate interpolator to the TweenValues action. Another case gives a per-pixel value
 * from screen density.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

@KeepMarker4
public class ScrollController extends ScrollerBase {
    public final FlingController host;

    public ScrollController(FlingController host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public Object dispatch(int n, Object... a) {
        int index = n % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 8: {
                View view = (View) a[0];
                ValueBag m = (ValueBag) a[1];
                TweenValues call = (TweenValues) a[2];
                GroupView group = host.hostView;
                // Without a host view there is nothing to measure, so the action is left unset.
                if (group == null) {
                    return null;
                }
                int[] distances = (int[]) host.dispatch(103601, group.state, view);
                int dx = distances[0];
                int dy = distances[1];
                // Time is based on the larger absolute axis distance; for dx=-300 and dy=120, 300
                // is used.
                int time = (Integer) dispatch(61406, Math.max(Math.abs(dx), Math.abs(dy)));
                // A non-positive time leaves the action unchanged.
                if (time > 0) {
                    DecelerateInterpolator interpolator = decelerateInterpolator;
                    call.dispatch(257089, dx, dy, time, interpolator);
                }
                return null;
            }
            case 13:
                DisplayMetrics displayMetrics = (DisplayMetrics) a[0];
                // At densityDpi 160 this gives 0.625 and at 400 it gives 0.25, so denser screens
                // yield smaller values.
                return 100.0f / ((float) displayMetrics.densityDpi);
        }
        return super.dispatch(index, a);
    }
}
