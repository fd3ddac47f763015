/*
 * Applies a multi-choice dialog's clicks to a MultiChoiceDialogFragment. A checked item's entry
 * text is added to the fragment's selected collection and an unchecked one is removed. The changed
 * flag turns true once any add or remove reports a change, then stays true. onClick boxes its
 * arguments and sends them through the same opcode dispatch. createInterpolator picks the platform
 * PathInterpolator on API 21 and later and PathInterpolator2 below it.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Build;
import android.view.animation.PathInterpolator;

@KeepMarker4
public class MultiChoiceListener2 implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiChoiceDialogFragment state;

    public MultiChoiceListener2(MultiChoiceDialogFragment state) {
        this.state = state;
    }

    private Object onSelectionChanged(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 2730:
            DialogInterface dialog = (DialogInterface) args[0];
            int which = ((Integer) args[1]).intValue();
            boolean isChecked = ((Boolean) args[2]).booleanValue();
            MultiChoiceDialogFragment fragment = this.state;
            if (isChecked) {
                boolean wasChanged = fragment.changed;
                // which indexes entries directly, so it must lie within that array; the entry is
                // stored by its toString text.
                boolean added = fragment.selected.add(fragment.entries[which].toString());
                // OR keeps an earlier change: false | true gives true, and true | false stays
                // true.
                fragment.changed = wasChanged | added;
                break;
            }
            boolean previouslyChanged = fragment.changed;
            boolean removed = fragment.selected.remove(fragment.entries[which].toString());
            fragment.changed = previouslyChanged | removed;
            break;
        }
        return null;
    }

    public static Object createInterpolator(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
            float x1 = (Float) args[0];
            float y1 = (Float) args[1];
            float x2 = (Float) args[2];
            float y2 = (Float) args[3];
            // The four values are the two control points of a cubic curve running from (0,0) to
            // (1,1).
            return Build.VERSION.SDK_INT >= 21 ? new PathInterpolator(x1, y1, x2, y2) : new PathInterpolator2(x1, y1, x2, y2);
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        onSelectionChanged(94818, dialog, Integer.valueOf(which), Boolean.valueOf(isChecked));
    }

    public Object dispatch(int opcode, Object... args) {
        return onSelectionChanged(opcode, args);
    }

}
