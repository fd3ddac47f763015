/*
 * On each toggle of a multi-choice dialog item, adds the string of entryValues[which] to the
 * shared state's selectedValues when checked and removes it when unchecked. The boolean returned
 * by add or remove is combined with the existing preferenceChanged flag through SuspendState8.and.
 * onClick and dispatch both reach the same update, and the dialog argument itself is not used.
 */
package app.core;

import android.content.DialogInterface;

/** Updates the selected values when an item of a multi-choice dialog is toggled. */
@KeepMarker4
public class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener{

    /**
     * Shared with the preference that owns the dialog; this listener only changes its selection
     * set and changed flag.
     */
    public final MultiSelectState state;

    public MultiChoiceListener(MultiSelectState object){
        this.state = object;
    }

    private Object updateSelection(int m, Object... params){
        switch(m % (0x4f9f5f50 ^ KeyState.key())){
            case 2730:
                DialogInterface dialog = (DialogInterface) params[0];
                int which = (int) params[1];
                boolean isChecked = (boolean) params[2];

                if(isChecked){
                    // which indexes entryValues directly, so an index outside the array throws.
                    this.state.preferenceChanged = SuspendState8.and(this.state.selectedValues.add(this.state.entryValues[which].toString()), this.state.preferenceChanged);
                }
                else{
                    this.state.preferenceChanged = SuspendState8.and(this.state.selectedValues.remove(this.state.entryValues[which].toString()), this.state.preferenceChanged);
                }

                return null;
        }

        return null;
    }

    public Object dispatch(int orig, Object... pVal) {
        return updateSelection(orig, pVal);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        updateSelection(64122, dialog, which, isChecked);
    }
}
