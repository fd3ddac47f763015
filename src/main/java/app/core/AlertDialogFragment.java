/*
 * Supplies the fragment's dialog. onCreateDialog goes through dispatchDialog, which builds a
 * ThemedDialog from the context and theme when the reduced key is 16. Otherwise the base fragment
 * handles the key.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

public class AlertDialogFragment extends BaseDialogFragment {
    private Object dispatchDialog(int key, Object... args) {
        int key2 = key % (0x4f9f5f50 ^ KeyMask.get());
        if (key2 == 16) {
            Bundle bundle = (Bundle) args[0];
            return new ThemedDialog(getContext(), getTheme());
        }
        // Any other reduced key is forwarded to BaseDialogFragment.
        return super.invoke(key2, args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return (Dialog) dispatchDialog(61408, savedInstanceState);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatchDialog(key, args);
    }
}
