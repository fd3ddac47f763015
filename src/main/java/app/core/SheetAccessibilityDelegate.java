/*
 * Adds an accessibility action to a DismissableSheet's view when the sheet is cancelable, and
 * performs that action by cancelling the sheet. Everything else is left to AccessibilityHelper.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

@KeepMarker4
public class SheetAccessibilityDelegate extends AccessibilityHelper {

    public final DismissableSheet accessibilityAction;

    public SheetAccessibilityDelegate(DismissableSheet sheet) {
        this.accessibilityAction = sheet;
    }

    private Object dispatchAction(int option, Object... args) {
        int reduced = option % (0x4f9f5f50 ^ KeySource.key());
        switch (reduced) {
            case 23: {
                View view = (View) args[0];
                EventHolder info = (EventHolder) args[1];
                super.dispatch(303146, view, info);
                // The flag is read on every request, so a sheet that becomes non-cancelable stops
                // offering the action the next time its info is built.
                boolean isCancelable = this.accessibilityAction.cancelable;
                if (isCancelable) {
                    info.dispatch(199525, 1048576);
                }
                info.dispatch(130541, Boolean.valueOf(isCancelable));
                return null;
            }
            case 26: {
                View view = (View) args[0];
                int intValue = ((Integer) args[1]).intValue();
                Bundle bundle = (Bundle) args[2];
                // Action id 1048576 cancels the sheet only while it is cancelable; for any other
                // id, or a non-cancelable sheet, the parent decides the result.
                if (intValue == 1048576 && this.accessibilityAction.cancelable) {
                    this.accessibilityAction.cancel();
                    return true;
                }
                return (Boolean) super.dispatch(214898, view, Integer.valueOf(intValue), bundle);
            }
            default:
                // The parent receives the already reduced key, not the original option.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int option, Object... args) {
        return dispatchAction(option, args);
    }
}
