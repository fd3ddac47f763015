/*
 * Listens for view callbacks and cancels the held dialog when the second callback reports state 5;
 * the first callback reads a float offset and does nothing with it.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ViewCancelListener extends DispatchBase {
    public final SheetDialog cancellable;

    public ViewCancelListener(SheetDialog dialog) {
        cancellable = dialog;
    }

    private Object dispatchViewEvent(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.current())) {
            case 1:
                android.view.View view = (android.view.View) objArr[0];
                ((Float) objArr[1]).floatValue();
                return null;
            case 2:
                android.view.View view2 = (android.view.View) objArr[0];
                // Only the value 5 triggers cancel; any other state leaves the dialog as it is.
                if (((int) objArr[1]) == 5) {
                    cancellable.cancel();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchViewEvent(i, objArr);
    }
}
