/*
 * A ScrollerBase subclass tied to a CenterSnapHelper owner. One code caps a superclass time value
 * at 100. Another asks the owner for dx and dy offsets to a target view, turns the larger offset
 * into a distance through this dispatcher, and, if the distance is positive, passes everything to
 * a TweenValues with the decelerate interpolator. A third code derives a speed from densityDpi.
 * Other codes go to the superclass.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

@Keep2
public class SmoothScroller extends ScrollerBase {
    public final CenterSnapHelper owner;

    public SmoothScroller(CenterSnapHelper helper, Context context) {
        super(context);
        this.owner = helper;
    }

    private Object dispatchScroll(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 15:
                int offset = (int) args[0];
                // The superclass result is capped: 250 becomes 100, while 40 stays 40.
                return Math.min(100, (int) super.dispatch(19200, (Integer) offset));
            case 8:
                View focusChild = (View) args[0];
                ValueBag targetHolder = (ValueBag) args[1];
                TweenValues out = (TweenValues) args[2];
                int[] offsets = (int[]) this.owner.dispatch(333821, ((FlingController) this.owner).hostView.interpolator, focusChild);
                int dx = offsets[0];
                int dy = offsets[1];
                // The larger absolute offset is used; dx = -30 and dy = 12 give 30.
                int distance = (int) this.dispatch(353018, Math.max(Math.abs(dx), Math.abs(dy)));
                // A result of zero or less leaves out untouched.
                if (distance > 0) {
                    DecelerateInterpolator interpolator = this.interpolator;
                    out.call(99772, dx, dy, distance, interpolator);
                }
                return null;
            case 13:
                DisplayMetrics metrics = (DisplayMetrics) args[0];
                // 100 divided by densityDpi; at 480 dpi this gives about 0.208.
                return 100.0F / metrics.densityDpi;
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchScroll(code, args);
    }
}
