/*
 * Platform delegate that holds one helper and forwards each callback to the helper's dispatch. It
 * casts each answer back to the type the platform expects.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform accessibility delegate that an AccessibilityHelper hands to its view: each call
 * goes on to the helper's entry for it (19 to 27, as AccessibilityHelper numbers them).
 */
public class DelegateAdapter extends View.AccessibilityDelegate {

    /**
     * Set once at construction, and every callback reads it.
     */
    public final AccessibilityHelper compat;

    public DelegateAdapter(AccessibilityHelper compat) {
        this.compat = compat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // The helper must answer a Boolean here, as it must for codes 25 and 26, because a null
        // answer fails on unboxing.
        return (Boolean) compat.dispatch(19, host, event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        PlatformCompat provider = (PlatformCompat) compat.dispatch(20, host);
        // The helper answers a PlatformCompat whose provider field holds the platform provider. A
        // null answer stays null.
        return provider == null ? null : (AccessibilityNodeProvider) provider.provider;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.dispatch(22, host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Node info is wrapped in an EventHolder for the helper, while events are passed as they
        // are.
        compat.dispatch(23, host, new EventHolder(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.dispatch(24, host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return (Boolean) compat.dispatch(25, host, child, event);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The action id is boxed and passed along with the arguments bundle.
        return (Boolean) compat.dispatch(26, host, action, args);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        compat.dispatch(27, host, eventType);
    }
}
