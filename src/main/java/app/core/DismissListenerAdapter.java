/*
 * Adapts PopupWindow dismissal to the owner's DismissHandler. onDismiss routes through
 * notifyDismissed, which reads the handler from the owner at that moment.
 */
package app.core;

import android.widget.PopupWindow;

@KeepMarker4
public class DismissListenerAdapter implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public DismissListenerAdapter(PopupOwner owner) {
        this.owner = owner;
    }

private Object notifyDismissed(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 2750:
                PopupOwner popup = this.owner;
                // The field is read on each dismissal, so a handler set after construction is
                // still used, and a null handler makes dismissal a no-op.
                DismissHandler handler = popup.dismissHandler;
                if (handler != null) {
                    handler.onDismiss(popup);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return notifyDismissed(operation, args);
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        notifyDismissed(83327);
    }
}
