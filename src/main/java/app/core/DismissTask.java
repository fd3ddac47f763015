/*
 * Runnable that, when run, passes the owning DialogFragmentBase's dialog to that owner's listener
 * through onDismiss.
 */
package app.core;

import android.annotation.SuppressLint;

@KeepMarker4
public class DismissTask implements Runnable {
    public final DialogFragmentBase owner;

    private Object dispatchDismiss(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // listener and dialog are read when the task runs, not when it is built, so a
                // listener that is null at that moment throws NullPointerException.
                owner.listener.onDismiss(owner.dialog);
                return null;
            default:
                return null;
        }
    }

    public DismissTask(DialogFragmentBase owner) {
        this.owner = owner;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchDismiss(i, objArr);
    }

    @Override
    @KeepMarker4
    @SuppressLint("SyntheticAccessor")
    public void run() {
        dispatchDismiss(64565);
    }
}
