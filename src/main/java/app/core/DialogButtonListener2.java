/*
 * Handles clicks on a dialog's two buttons and offers a static helper that writes an int array
 * into a Parcel. onClick sends the clicked view to handleClick. With no callback, any click just
 * dismisses the dialog; otherwise the positive and negative buttons each pass the dialog to the
 * callback under their own code.
 */
package app.core;

import android.app.Dialog;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;

@KeepMarker4
public class DialogButtonListener2 implements View.OnClickListener {
    public final ActionDispatcher2 callback;
    public final Dialog dialog;
    public final Button negativeButton;
    public final ClarityHost owner;
    public final Button positiveButton;

    public DialogButtonListener2(ClarityHost owner, ActionDispatcher2 callback, Dialog dialog, Button positiveButton, Button negativeButton) {
        this.owner = owner;
        this.callback = callback;
        this.dialog = dialog;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public static Object writeIntArrayToParcel(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Parcel out = (Parcel) args[0];
                int parcelFlags = ((Integer) args[1]).intValue();
                int[] source = (int[]) args[2];
                boolean data = ((Boolean) args[3]).booleanValue();
                // A null array writes nothing unless the boolean flag is set. In that case
                // ParcelHeaders.dispatchStatic gets the parcel, the int argument and 0.
                if (source == null) {
                    if (data) {
                        ParcelHeaders.dispatchStatic(314661, out, parcelFlags, 0);
                    }
                    return null;
                }
                // The position recorded before the write is handed to ExecutorForwarder after it,
                // so the two calls bracket the array data.
                int startPos = ((Integer) ParcelHelper.readPosition(138133, out, Integer.valueOf(parcelFlags))).intValue();
                out.writeIntArray(source);
                ExecutorForwarder.dispatchStatic(188015, out, startPos);
                return null;
            default:
                return null;
        }
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 2731:
                View view = (View) args[0];
                // With no callback, every click dismisses, including clicks on views other than
                // the two buttons.
                if (this.callback == null) {
                    this.dialog.dismiss();
                } else if (view == this.positiveButton) {
                    this.callback.dispatch(231277, this.dialog);
                } else if (view == this.negativeButton) {
                    this.callback.dispatch(28308, this.dialog);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int oper, Object... args) {
        return handleClick(oper, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(321202, view);
    }
}
