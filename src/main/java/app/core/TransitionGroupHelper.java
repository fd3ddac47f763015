/*
 * Helps views that group transitions: the static helper marks a ViewGroup as a transition group,
 * and the instance callback invalidates the parent of the held view. Both paths reduce their code
 * by a key-derived modulus and return null.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

@KeepMarker4
public class TransitionGroupHelper implements ViewCallback {

    /**
     * The host whose view's parent is redrawn by the callback.
     */
    public final ViewHost holder;

    public TransitionGroupHelper(ViewHost holder) {
        this.holder = holder;
    }

    private Object invalidateParent(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2367:
                View view = (View) args[0];
                ((View) holder.view.getParent()).invalidate();
                return null;
            default:
                return null;
        }
    }

    public static Object applyTransitionGroup(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                ViewGroup parent = (ViewGroup) args[0];
                boolean transitionGroup = (Boolean) args[1];
                // API 21 and above has setTransitionGroup; older versions keep the flag as a tag
                // under a fixed tag id so it can be read back from the view.
                if (Build.VERSION.SDK_INT >= 21) {
                    parent.setTransitionGroup(transitionGroup);
                } else {
                    parent.setTag(NotificationIds.tagTransitionGroup,
                            transitionGroup);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invalidateParent(code, args);
    }
}
