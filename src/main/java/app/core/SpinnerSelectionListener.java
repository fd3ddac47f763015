/*
 * Bridges Android spinner selection events to a NavigationListener, forwarding the selected
 * position and row id and ignoring the nothing-selected case. A keyed dispatch repeats both
 * callbacks with their arguments packed in an array. A static dispatch returns the largest of
 * three doubles.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener{

    /**
     * May be null, so every forwarding path checks it first.
     */
    public final NavigationListener callback;

    public SpinnerSelectionListener(NavigationListener callback){
        this.callback = callback;
    }

    @KeepMarker4
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(callback != null)
            callback.onNavigationItemSelected(position, id);
    }

    @KeepMarker4
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    // Runs the operation selected by key.
    public Object dispatch(final int key, final Object... dispatchObjects) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2809:
                AdapterView<?> unusedParent = (AdapterView<?>) dispatchObjects[0];
                break;

            case 2777:
                AdapterView<?> parent = (AdapterView<?>) dispatchObjects[0];
                View view = (View) dispatchObjects[1];
                int position = (Integer) dispatchObjects[2];
                long id = (Long) dispatchObjects[3];
                // Reads the field into a local before the null check, then calls through that same
                // reference.
                NavigationListener listener = callback;
                if (listener != null)
                    listener.onNavigationItemSelected(position, id);
                break;

        }
        return null;
    }

    public static Object dispatchStatic(int key, Object... dispatchObjects) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            // Nested Math.max, so 1.5, 4.0 and 2.0 give 4.0. All three arguments must be boxed
            // Doubles.
            case 2:
                return Math.max(((Double) dispatchObjects[0]).doubleValue(),
                        Math.max(((Double) dispatchObjects[1]).doubleValue(),
                                ((Double) dispatchObjects[2]).doubleValue()));
        }
        return null;
    }
}
