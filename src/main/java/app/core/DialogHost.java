/*
 * Wraps a DialogFragment so that a Dialog and a cancel listener assigned to its public fields are
 * used instead of building a dialog. The onCreateDialog, onCancel and show overrides each pass a
 * fixed id to a private dispatcher. The dispatcher picks the implementation from the remainder of
 * that id modulo a value derived from KeyState.key().
 */
package app.core;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHost extends DialogFragment {

    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Returns null for any remainder that matches no case, so that null reaches the caller's cast.
     */
    private Object dispatchDialog(int msgId, Object... args) {
        switch (msgId % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                return onCreateDialogImpl((Bundle) args[0]);
            case 2722:
                onCancelImpl((DialogInterface) args[0]);
                return null;
            case 3:
                showImpl((FragmentManager) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int what, Object... args) { return dispatchDialog(what, args); }

    private Dialog onCreateDialogImpl(Bundle savedInstanceState) {
        // Without a preset dialog, display as a dialog is turned off so no window is shown, and
        // null is returned.
        if (this.dialog == null) {
            setShowsDialog(false);
        }

        return this.dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return (Dialog) dispatchDialog(249407, savedInstanceState);
    }

    private void onCancelImpl(DialogInterface dialogInterface) {
        // Cancel events are dropped when no listener has been set.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dispatchDialog(309682, dialogInterface);
    }

    private void showImpl(FragmentManager fragmentManager, String str) {
        // Calls the DialogFragment version directly, because calling this.show here would re-enter
        // the dispatcher.
        super.show(fragmentManager, str);
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        dispatchDialog(337659, fragmentManager, str);
    }
}
