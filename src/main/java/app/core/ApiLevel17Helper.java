/*
 * Subclass of RoundRectDrawableHelper for API 17 and up that adds one operation to the parent's
 * dispatch.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(17)
public class ApiLevel17Helper extends RoundRectDrawableHelper {
    private Object installCallback(int operation, Object... args) {
        // Reduced code 295 overwrites the static ViewHooks.delegate with one bound to this
        // instance; other codes reach the parent already reduced.
        int code = operation % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 295: {  // installCallback()
                ViewHooks.delegate = new HookDelegate(this);
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return installCallback(operation, args);
    }
}
