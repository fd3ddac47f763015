/*
 * Listens for animation events and routes each callback, each with its own fixed key, into one
 * keyed handler. One branch asks the host RefreshState to dispatch an action when the host's
 * refreshed flag is false, and the other branches do nothing. A static helper evaluates
 * MethodPair2 from a point to the four corners of a rectangle and returns the largest result.
 */
package app.core;

import android.view.animation.Animation;

@KeepMarker4
public class DeferredAnimationListener implements Animation.AnimationListener {
    public final RefreshState host;

    public DeferredAnimationListener(RefreshState ownerRef) {
        this.host = ownerRef;
    }

    /**
     * Static helper: calls MethodPair2 with the point (x, y) against each combination of x1 or x2
     * with y1 or y2, and returns the largest of the four floats; any other key returns null.
     */
    public static Object applyEncode(int n, Object... objArr) {
        int key = n % (0x4f9f5f50 ^ KeySource.value());

        if (key == 2) {
            float x = ((Float) objArr[0]).floatValue();
            float y = ((Float) objArr[1]).floatValue();
            float x1 = ((Float) objArr[2]).floatValue();
            float y1 = ((Float) objArr[3]).floatValue();
            float x2 = ((Float) objArr[4]).floatValue();
            float y2 = ((Float) objArr[5]).floatValue();
            float atX1Y1 = ((Float) MethodPair2.invoke(318473, Float.valueOf(x), Float.valueOf(y), Float.valueOf(x1), Float.valueOf(y1))).floatValue();
            float atX2Y1 = ((Float) MethodPair2.invoke(318473, Float.valueOf(x), Float.valueOf(y), Float.valueOf(x2), Float.valueOf(y1))).floatValue();
            float atX2Y2 = ((Float) MethodPair2.invoke(318473, Float.valueOf(x), Float.valueOf(y), Float.valueOf(x2), Float.valueOf(y2))).floatValue();
            float atX1Y2 = ((Float) MethodPair2.invoke(318473, Float.valueOf(x), Float.valueOf(y), Float.valueOf(x1), Float.valueOf(y2))).floatValue();
            // largest of the four values
            float max = atX1Y1;
            // atX1Y1 wins only if it is strictly greater than all three others, so ties go to
            // later candidates; values 5, 5, 1, 1 return atX2Y1.
            if (!(atX1Y1 > atX2Y1) || !(atX1Y1 > atX2Y2) || !(atX1Y1 > atX1Y2)) {
                if (atX2Y1 > atX2Y2 && atX2Y1 > atX1Y2) {
                    max = atX2Y1;
                } else if (atX2Y2 > atX1Y2) {
                    max = atX2Y2;
                } else {
                    max = atX1Y2;
                }
            }
            return Float.valueOf(max);
        }
        return null;
    }

    /**
     * Returns null for every key; only side effects matter here.
     */
    private Object encode(int n, Object... objArr) {
        int key = n % (0x4f9f5f50 ^ KeySource.value());
        switch (key) {
            case 2706:
                Animation animation = (Animation) objArr[0];
                // Acts only while the host's refreshed flag is false, so a host that is already
                // marked refreshed is left untouched.
                if (!this.host.refreshed) {
                    this.host.dispatch(253260, (Object) null);
                }
                break;
            case 2709:
                // The remaining branches read their animation argument and ignore it.
                Animation animation2 = (Animation) objArr[0];
                break;
            case 2713:
                Animation animation3 = (Animation) objArr[0];
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return encode(i, objArr);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        encode(378732, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        encode(175374, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        encode(305836, animation);
    }
}
