/*
 * Routes checked-state changes to an owner, which is asked through its dispatch whether to accept
 * the new state; on acceptance the owner is dispatched again, otherwise the button is reset.
 */
package app.core;

import android.widget.CompoundButton;

@Dispatchable01
public class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final Owner owner;

    public CheckedChangeListener2(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        dispatch(259803, button, isChecked);
    }

    public Object dispatch(int op, Object... args) {
        // The remainder of op modulo a value mixed from KeyState.key() picks the case; case 2724
        // falls through to the default, so null is returned either way.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2724:
                CompoundButton button = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];
                if (!(Boolean) owner.dispatch(11526, isChecked)) {
                    // the owner rejected the change: flip the button back
                    button.setChecked(BooleanOps.xor(isChecked, true));
                } else {
                    owner.dispatch(303127, isChecked);
                }
            default:
                return null;
        }
    }
}
