/*
 * Shows or hides a view held in a RevealTarget in response to Handler messages. handleMessage
 * hands each Message to dispatchImpl, which branches on msg.what. For 0 it attaches the view to
 * its container if it has no parent, wires a swipe behavior and listeners, then starts one of the
 * target's show paths. For 1 it either runs a 250 ms ValueAnimator or applies the hide at once
 * through the target, passing msg.arg1 along. Both branches require msg.obj to be a RevealTarget.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

@KeepMarker4
public final class AnimationHandler implements Handler.Callback {
    private Object dispatchImpl(int n, Object... a) {
        // The outer switch selects on n reduced modulo a value derived from KeyState.key(). Codes
        // that don't land on the handled remainder return null.
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2164:
                Message msg = (Message) a[0];
                switch (msg.what) {
                    case 0:
                        RevealTarget revealTarget = (RevealTarget) msg.obj;
                        // Layout params and the behavior are set up only on first attach. A view
                        // that already has a parent skips straight to the listener wiring.
                        if (revealTarget.view.getParent() == null) {
                            ViewGroup.LayoutParams layoutParams = revealTarget.view.getLayoutParams();
                            if (layoutParams instanceof AnchorLayoutParams) {
                                AnchorLayoutParams coordinatorParams = (AnchorLayoutParams) layoutParams;
                                ViewSwipeBehavior behavior = revealTarget.swipeBehavior;
                                // When the target carries no swipe behavior, a TouchInterceptor is
                                // created. Only that type has its touch tracker pointed at the
                                // target's anchor.
                                if (behavior == null) {
                                    behavior = (ViewSwipeBehavior) new TouchInterceptor();
                                }
                                if (behavior instanceof TouchInterceptor) {
                                    ((TouchInterceptor) behavior).touchTracker.target = revealTarget.anchor;
                                }
                                behavior.dragHelper = new VisibilityController(revealTarget);
                                int flags = 38376;
                                int flags2 = 80;
                                coordinatorParams.dispatch(flags, behavior);
                                coordinatorParams.behaviorFlags = flags2;
                            }
                            revealTarget.container.addView(revealTarget.view);
                        }
                        // This runs even for a view that was already attached, so the listener
                        // always refers to this target.
                        revealTarget.view.attachListener = new AttachListener(revealTarget);
                        boolean query = (Boolean) ViewReflect.query(207278, revealTarget.view);
                        // When the query is false, a fallback listener is left on the view instead
                        // of starting a show path now.
                        if (query) {
                            if ((Boolean) revealTarget.dispatch(161167)) {
                                revealTarget.dispatch(23024);
                            } else {
                                revealTarget.dispatch(149653);
                            }
                        } else {
                            revealTarget.view.fallbackListener = new PreferenceWriter3(revealTarget);
                        }
                        return true;
                    case 1:
                        RevealTarget revealTarget2 = (RevealTarget) msg.obj;
                        int visibility = msg.arg1;
                        // Animation needs both the target's check to pass and the view to be
                        // VISIBLE (0). Otherwise the hide is applied without animation.
                        if ((Boolean) revealTarget2.dispatch(372202) && revealTarget2.view.getVisibility() == 0) {
                            ValueAnimator anim = new ValueAnimator();
                            // Animates from 0 to the distance the static helper reports for this
                            // target. TranslateListener applies each value, and AnimationListener
                            // receives the visibility from msg.arg1.
                            anim.setIntValues(0, ((Integer) RevealTarget.dispatchStatic(49908, revealTarget2)).intValue());
                            anim.setInterpolator(AnimationInterpolators.anticipateInterpolator);
                            int duration = 250;
                            anim.setDuration((long) duration);
                            anim.addListener(new AnimationListener(revealTarget2, visibility));
                            anim.addUpdateListener(new TranslateListener(revealTarget2));
                            anim.start();
                        } else {
                            revealTarget2.dispatch(88260, visibility);
                        }
                        // falls through: the message was handled
                    default:
                        // After case 1 this yields true. Any other what value yields false, so
                        // unhandled messages are reported as not consumed.
                        return Boolean.valueOf(msg.what == 1);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... a) {
        return dispatchImpl(n, a);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return (Boolean) dispatchImpl(270754, msg);
    }
}
