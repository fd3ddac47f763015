/*
 * Animation listener that acts on shared state held by a RefreshState owner. All three animation
 * callbacks go through one private switch, chosen by the code's remainder against a key-derived
 * divisor. One branch acts on the owner and the other two do nothing.
 */
package app.core;

import android.view.animation.Animation;

/**
 *   动画监听
 */
@KeepMarker4
public class RefreshAnimationListener implements Animation.AnimationListener {

    public final RefreshState owner;

    public RefreshAnimationListener(RefreshState owner) {
        this.owner = owner;
    }

    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2706: {
                Animation animation = (Animation) args[0];
                // When the owner is ready, its indicator is made fully opaque (alpha 0xff, 255)
                // and started, its callback is called if enabled, and the view's top is recorded.
                // Otherwise the owner gets a dispatch of its own.
                if (owner.ready) {
                    owner.indicator.setAlpha(0xff);
                    owner.indicator.start();
                    if (owner.callbackEnabled && owner.callback != null) {
                        owner.callback.dispatch(328344);
                    }
                    owner.top = owner.view.getTop();
                } else {
                    owner.dispatch(95932);
                }
                return null;
            }
            case 2709: {
                Animation animation = (Animation) args[0];
                return null;
            }
            case 2713: {
                Animation animation = (Animation) args[0];
                return null;
            }
        }
        return null;
    }

    public static Object computeDelta(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Point a = (Point) args[0];
                Point b = (Point) args[1];
                // Passes both points' coordinates to GeometryUtils2 and unboxes the Float it
                // returns.
                return ((Float) GeometryUtils2.distance(218719, a.x, a.y, b.x, b.y)).floatValue();
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatchCall(183045, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatchCall(140841, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatchCall(240607, animation);
    }

}
