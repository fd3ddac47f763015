/*
 * Permission checker for API 21 and above. It first asks the application Context whether the
 * caller's pid and uid hold a permission, and grants when the answer is 0. Otherwise it defers to
 * the superclass check. Every other code is forwarded to the superclass.
 */
package app.core;

import android.content.Context;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(value = 21)
public class ContextPermissionChecker extends PermissionChecker {

    private Object checkPermission2(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        // Forwards the already reduced code rather than the original selector to the superclass
        // dispatcher.
        if (code != 1251) {
            return super.dispatch(code, args);
        }
        Dispatchable30 caller = (Dispatchable30) args[0];
        Context appContext = (Context) dispatch(196431, new Object[0]);
        int pid = (Integer) caller.dispatch(278487, new Object[0]);
        int uid = (Integer) caller.dispatch(207054, new Object[0]);
        String permission = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSource3.seed(), -30454));
        // A result of 0 is PackageManager.PERMISSION_GRANTED, which grants access without
        // consulting the superclass.
        if (appContext.checkPermission(permission, pid, uid) == 0) {
            return true;
        }
        // On denial, the same caller object is handed to the superclass's own check.
        return ((Boolean) super.dispatch(101013, caller)).booleanValue();
    }

    public ContextPermissionChecker(Context context2) {
        super(context2);
        this.context = context2;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return checkPermission2(i, args);
    }
}
