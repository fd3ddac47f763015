/*
 * Dialog fragment that shows a prebuilt Dialog instead of creating one. The static factory passes
 * the dialog through Checks, clears its cancel and dismiss listeners and stores it, optionally
 * along with a cancel listener. onCreateDialog then returns the stored dialog, and onCancel
 * forwards to the saved listener. Codes that match no branch of handle go on to the base class
 * dispatch.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class ManagedDialogFragment extends DialogFragmentBase {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    private Object handle(int code, Object... args) {
        Dialog result = null;
        int selector = code % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 16:
                {
                    Bundle savedInstanceState = (Bundle) args[0];
                    // With no stored dialog, showsDialog is switched off, so the fragment does not
                    // try to show the null this branch then returns.
                    if (this.dialog == null) {
                        setShowsDialog(false);
                    }
                    result = this.dialog;
                    break;
                }
            case 23:
                super.show((FragmentHost) args[0], (String) args[1]);
                break;
            case 2722:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    // The listener is copied to a local, so the value that passed the null check
                    // is the one that gets called.
                    DialogInterface.OnCancelListener cancelListener = this.cancelListener;
                    if (cancelListener != null) {
                        cancelListener.onCancel(dialog);
                    }
                    break;
                }
            default:
                return super.dispatch(selector, args);
        }
        return result;
    }

    public static Object call(int code, Object... args) {
        ManagedDialogFragment fragment;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // One-argument form: it re-enters call with a null cancel listener.
                fragment = (ManagedDialogFragment) call(353007, (Dialog) args[0], null);
                break;
            case 3:
                {
                    Dialog dialog = (Dialog) args[0];
                    DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener) args[1];
                    fragment = new ManagedDialogFragment();
                    int seed = SessionSeed.nextInt();
                    // The dialog goes through Checks together with a decoded message, and the
                    // value returned is the dialog used from here on.
                    Dialog checked = (Dialog) Checks.call(345336, dialog,
                            TextCodecKt.decodeString("", (short) ((seed | 0xffff9345) & (~seed | ~-27835)),
                            (short) (SessionSeed.nextInt() ^ 0xffffbfd6)));
                    // DialogFragment installs its own cancel and dismiss listeners on the dialog
                    // it shows, so any listeners already set here are dropped. The caller's cancel
                    // listener is held in the field instead.
                    checked.setOnCancelListener(null);
                    checked.setOnDismissListener(null);
                    fragment.dialog = checked;
                    // A null listener leaves the field at its default null, so onCancel then
                    // forwards nothing.
                    if (onCancelListener != null) {
                        fragment.cancelListener = onCancelListener;
                    }
                    break;
                }
            default:
                return null;
        }
        return fragment;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handle(6559, dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return (Dialog) handle(234073, savedInstanceState);
    }

    @Override
    public void show(FragmentHost manager, String tag) {
        handle(318494, manager, tag);
    }
}
