/*
 * Adapts the opcode-based Dispatcher97 interface to a shared-element-ready listener. dispatch
 * forwards to handle, whose one case fires the listener; other opcodes do nothing.
 */
package app.core;

import android.app.SharedElementCallback;

@KeepMarker4
public class SharedElementReadyAdapter
        implements Dispatcher97
{
    public final ActivityRecord callbackHolder;

    public final SharedElementCallback.OnSharedElementsReadyListener listener;

    public SharedElementReadyAdapter(ActivityRecord holder, SharedElementCallback.OnSharedElementsReadyListener listener1) {
        callbackHolder = holder;
        listener = listener1;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            // Fires the listener once per matching dispatch; every path returns null.
            case 1587:
                listener.onSharedElementsReady();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
