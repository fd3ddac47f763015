/*
 * Routes dispatch calls for an action-provider owner. The op is reduced modulo a value derived
 * from KeyState.key(), and one remainder wraps a platform ActionProvider in an
 * ActionProviderWrapper4 bound to this owner and its context. Every other remainder is handed to
 * ActionOwner's dispatch.
 */
package app.core;

import android.content.Context;
import android.view.ActionProvider;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@KeepMarker4
@RequiresApi(16)
public class ActionProviderWrapper3 extends ActionOwner {
    public ActionProviderWrapper3(Context context, MenuItemBridge bridge) {
        super(context, bridge);
    }

    private Object createActionProvider(int i, Object... objArr) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 6:
                // objArr[0] must be an android.view.ActionProvider, or the cast throws
                // ClassCastException.
                ActionProvider actionProvider=(ActionProvider)objArr[0];
                return new ActionProviderWrapper4(this, this.context, actionProvider);
            default:
                // The already reduced index is passed up, not the raw op, so the parent switches
                // on the same remainder.
                return super.dispatch(index, objArr);
        }
    }

    @Override // app.core.ActionOwner
    public Object dispatch(int i, Object... objArr) {
        return createActionProvider(i, objArr);
    }
}
