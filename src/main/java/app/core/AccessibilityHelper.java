/*
 * Forwards accessibility callbacks for a view to a platform View.AccessibilityDelegate, choosing
 * the callback by command id through dispatch. The static defaultDelegate does the platform work
 * and is shared by every instance. Each helper also builds its own DelegateAdapter from itself,
 * and one command returns it. Calls that need API 16 answer null or false on older releases.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

@KeepMarker4
public class AccessibilityHelper {
    /**
     * Static, so every helper forwards to the same delegate instance.
     */
    public static final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = new DelegateAdapter(this);

    public AccessibilityHelper() {
    }

    private Object handleCommand(int method, Object... params) {
        Object result = null;
        View view;
        AccessibilityEvent event;

        // Remainders 19 to 27 select a forwarding case; any other remainder returns null.
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 19:
                view = (View)params[0];
                event = (AccessibilityEvent)params[1];
                result = defaultDelegate.dispatchPopulateAccessibilityEvent(view, event);
                return result;
            case 20:
                view = (View)params[0];
                // getAccessibilityNodeProvider is only called from API 16. Below that, or when the
                // delegate has no provider, the result stays null; otherwise the provider is
                // wrapped in PlatformCompat.
                if (Build.VERSION.SDK_INT >= 16) {
                    Object provider = defaultDelegate.getAccessibilityNodeProvider(view);
                    if (provider != null) {
                        result = new PlatformCompat((AccessibilityNodeProvider)provider);
                    }
                }

                return result;
            case 21:
                result = this.delegate;
                return result;
            case 22:
                view = (View)params[0];
                event = (AccessibilityEvent)params[1];
                this.defaultDelegate.onInitializeAccessibilityEvent(view, event);
                return null;
            case 23:
                view = (View)params[0];
                EventHolder info = (EventHolder)params[1];
                // The AccessibilityNodeInfo is taken from the EventHolder by dispatching 379988 on
                // it and casting the result.
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, (AccessibilityNodeInfo) info.dispatch(379988));
                return null;
            case 24:
                view = (View)params[0];
                event = (AccessibilityEvent)params[1];
                this.defaultDelegate.onPopulateAccessibilityEvent(view, event);
                return null;
            case 25:
                ViewGroup group = (ViewGroup)params[0];
                view = (View)params[1];
                event = (AccessibilityEvent)params[2];
                result = defaultDelegate.onRequestSendAccessibilityEvent(group, view, event);
                return result;
            case 26:
                view = (View)params[0];
                int action = (Integer)params[1];
                result = (Bundle)params[2];
                // result first holds the Bundle argument, then the answer. Below API 16 the action
                // is reported as unhandled (false) without calling the delegate.
                result = Build.VERSION.SDK_INT >= 16 ? this.defaultDelegate.performAccessibilityAction(view, action, (Bundle)result) : false;
                return result;
            case 27:
                view = (View)params[0];
                result = (Integer)params[1];
                // params[1] is the event type, unboxed before sendAccessibilityEvent.
                this.defaultDelegate.sendAccessibilityEvent(view, (Integer)result);
                return null;
            default:
                return null;
        }

    }

    public Object dispatch(int id, Object... params) {
        return this.handleCommand(id, params);
    }
}
