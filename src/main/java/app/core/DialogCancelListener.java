/*
 * Cancels a dialog when a view this listener is attached to is clicked, but only if the dialog is
 * cancelable, currently showing, and its theme allows closing on an outside touch. The theme
 * attribute is looked up on the first qualifying click and cached in fields of the dialog.
 */
package app.core;

import android.content.res.TypedArray;
import android.view.View;

@KeepMarker4
public class DialogCancelListener implements android.view.View.OnClickListener {
    public final CancelableDialog dialog;

    public DialogCancelListener(CancelableDialog dialog) {
        this.dialog = dialog;
    }

    private Object handle(int code, Object... args) {
        int i = code % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 2731: {
                View tappedView = (View) args[0];
                CancelableDialog current = this.dialog;
                // Both checks come first, so a hidden or non-cancelable dialog ignores the click
                // without touching theme resources.
                if (current.cancelable && current.isShowing()) {
                    CancelableDialog target = this.dialog;
                    // read the theme's windowCloseOnTouchOutside once and cache it
                    if (!target.closeOnTouchOutsideSet) {
                        TypedArray array = target.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // The default of true allows closing when the theme does not define the
                        // attribute; the TypedArray is recycled right after this single read.
                        target.closeOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        target.closeOnTouchOutsideSet = true;
                    }
                    if (target.closeOnTouchOutside) {
                        this.dialog.cancel();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(View tappedView){
        handle(325039, tappedView);
    }
}
