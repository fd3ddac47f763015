/*
 * Holds an arbitrary value and a ViewModelStore, plus two static helpers. One converts an integer
 * duration in nanoseconds to a double through TimeConverter. The other stores an EditText in
 * InputState's static field.
 */
package app.core;

import android.widget.EditText;

import androidx.lifecycle.ViewModelStore;

import java.util.concurrent.TimeUnit;

@KeepMarker4
public final class ViewHolderState {

    public Object value;
    public ViewModelStore store;

    public static Object convertNanos(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                int duration = (Integer) args[0];
                TimeUnit unit = TimeUnit.NANOSECONDS;
                // Only remainder 2 converts, and the unit is always nanoseconds, whatever the
                // caller intends.
                return ((Double) TimeConverter.convertDuration(356860, duration, unit)).doubleValue();
            default:
                return null;
        }
    }

    public static void setInputField(EditText field) {
        // Replaces the previous field for every user of InputState; the stored EditText stays
        // referenced until the next call replaces it.
        InputState.inputField = field;
    }
}
