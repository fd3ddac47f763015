/*
 * Couples a permission request task with a dialog: when triggered it forwards a call to the task's
 * delegate and then closes the dialog if it is still on screen. A static branch wraps an Activity
 * in ActivityWrapper and asks ScopeFactory for an ActivityComponent.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;

public final class DialogController extends ReceiverCallback {
    public final PermissionRequestTask2 task;
    public final Dialog dialog;

    public DialogController(PermissionRequestTask2 permissionRequestTask2, Dialog dialog) {
        this.task = permissionRequestTask2;
        this.dialog = dialog;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Activity activity = (Activity) objArr[0];
                return (ActivityComponent) ScopeFactory.create(118949, new ActivityWrapper(activity));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                this.task.delegate.dispatch(199528);
                // The isShowing check skips dismissing a dialog that is already gone.
                if (!this.dialog.isShowing()) {
                    return null;
                }
                this.dialog.dismiss();
                return null;
            default:
                return null;
        }
    }
}
