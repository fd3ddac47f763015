/*
 * Forwards spinner selection events from an AdapterView to the owning ChoiceSpinner, and offers a
 * static helper that shows or hides scroll indicators. Both callbacks pass a command number to
 * handleSelection. For a chosen position, the code reads the entry through the host's entry array
 * and turns it into a string. It applies that string through host.dispatch only when it differs
 * from the host's current value and the host's acceptance check returns true.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

@KeepMarker4
public class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The spinner whose entries are read and whose value is updated. It is set once in the
     * constructor and never reassigned.
     */
    public final ChoiceSpinner host;

    public ItemSelectionListener(ChoiceSpinner spinner) {
        this.host = spinner;
    }

    /**
     * Shows each scroll indicator only while the scrolling view can still scroll towards it.
     */
    public static Object updateScrollIndicators(int cmd, Object... args) {
        // The command is reduced modulo a value derived from KeyState.key(). Only remainder 2 does
        // any work, and every other remainder returns null.
        switch (cmd % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                View scrollView = (View) args[0];
                View topIndicator = (View) args[1];
                View bottomIndicator = (View) args[2];
                int visible = 0;
                if (topIndicator != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the top indicator shows only
                    // while the view can still scroll up. INVISIBLE keeps the indicator's layout
                    // space, so nothing shifts when it toggles.
                    topIndicator.setVisibility(scrollView.canScrollVertically(-1) ? 0 : 4);
                }
                if (bottomIndicator != null) {
                    // visible holds 0 (VISIBLE), so the bottom indicator hides exactly when the
                    // view can no longer scroll down.
                    bottomIndicator.setVisibility(!scrollView.canScrollVertically(1) ? 4 : visible);
                }
                return null;
            }

            default:
                return null;
        }
    }

    private Object handleSelection(int cmd, Object... args) {
        switch (cmd % (0x4f9f5f50 ^ KeyState.key())) {
            case 2809:
                AdapterView<?> adapterView = (AdapterView<?>) args[0];
                return null;

            case 2777:
                AdapterView<?> parent = (AdapterView<?>) args[0];
                View view = (View) args[1];
                int position = (Integer) args[2];
                long id = (Long) args[3];
                // Applies the selected entry when it differs from the current value and the change is accepted.
                if (position >= 0) {
                    // The position check above skips negative positions, such as
                    // AdapterView.INVALID_POSITION (-1), so the items array is never indexed with
                    // a negative value.
                    CharSequence[] items = (CharSequence[]) host.dispatch(207201);
                    String choice = items[position].toString();
                    // The equality test runs first, so reselecting the current entry never calls
                    // the acceptance dispatch or the update.
                    if (!choice.equals(((ChoiceBase) host).currentValue) && (Boolean) host.dispatch(141984, choice)) {
                        host.dispatch(268597, choice);
                    }
                }

            // Case 2777 has no return of its own and falls into this branch, so every path of
            // handleSelection returns null.
            default:
                return null;
        }
    }

    @Override
    @KeepMarker4
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Both callbacks only forward to handleSelection, and the remainder computed there decides
        // what runs.
        this.handleSelection(183148, adapterView);
    }

    @Override
    @KeepMarker4
    public void onItemSelected(AdapterView<?> adapterView, View view, int n, long n2) {
        this.handleSelection(332759, adapterView, view, n, n2);
    }

    public Object dispatch(int cmd, Object... args) {
        return handleSelection(cmd, args);
    }
}
