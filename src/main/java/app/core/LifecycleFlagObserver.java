/*
 * Mirrors a lifecycle owner's started state into target.canRegister: ON_START sets it true,
 * ON_STOP sets it false, and all other events leave it unchanged. onStateChanged routes each event
 * through the same op-code switch that dispatch exposes.
 */
package app.core;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

@KeepMarker4
public class LifecycleFlagObserver implements GenericLifecycleObserver {
    public final StateRegistry target;

    public LifecycleFlagObserver(StateRegistry target) {
        this.target = target;
    }

    private Object handleStateChange(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2853:
                LifecycleOwner owner = (LifecycleOwner) args[0];
                Lifecycle.Event event = (Lifecycle.Event) args[1];
                // The owner argument is not read; only the event decides the flag, so it stays
                // true from ON_START until the next ON_STOP.
                if (event == Lifecycle.Event.ON_START) {
                    this.target.canRegister = true;
                    return null;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    this.target.canRegister = false;
                    return null;
                } else {
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleStateChange( op, args);
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        handleStateChange( 263769, lifecycleOwner, event);
    }
}
