/*
 * Animator listener that reports a list item's animation to a ListItemAnimator host through
 * code-keyed dispatch. It also has a static helper that maps a permission to its app-op name. One
 * branch detaches the listener, restores the view, notifies the host, drops the item's holder from
 * activeItems and sends a follow-up code. The other branch only notifies the host.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AppOpsManager;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;

@KeepMarker4
public class FadeOutListener2 extends AnimatorListenerAdapter {

    public final ListItemAnimator host;
    public final ViewPropertyAnimator animator;
    public final Span item;
    public final View view;

    public static Object permissionToOp(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                String str = (String) args[0];
                // AppOpsManager.permissionToOp exists only from API 23, so older devices get null
                // instead of a missing-method failure.
                return Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(str) : null;
            default:
                return null;
        }
    }

    private Object onAnimationDone(int code, Object... args) {
        switch (code % (0x4f9f5f50^ KeyState.key())) {
            case 2704:
                Animator animation = (Animator) args[0];
                // Clearing the listener first stops this object from getting more callbacks if the
                // same animator is reused for the view.
                animator.setListener(null);
                // Full alpha and zero translation leave a recycled view at rest instead of half
                // faded or shifted.
                view.setAlpha(1f);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                host.dispatch(188020, item.holder, false);
                // The holder is removed after the host is notified and before the follow-up code,
                // so that call already sees it gone from activeItems.
                host.activeItems.remove(item.holder);
                host.dispatch(65266);
                break;
            case 2711:
                Animator animation2 = (Animator) args[0];
                host.dispatch(157325, item.holder, false);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return onAnimationDone(code, args);
    }

    @Override public void onAnimationEnd(Animator animation) { onAnimationDone(90955, animation); }

    @Override public void onAnimationStart(Animator animation) { onAnimationDone(152354, animation); }

    public FadeOutListener2(ListItemAnimator host, Span item, ViewPropertyAnimator animator, View view) {
        this.host = host;
        this.item = item;
        this.animator = animator;
        this.view = view;
    }
}
