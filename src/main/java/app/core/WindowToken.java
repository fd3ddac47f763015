/*
 * Identifies a window by the WindowId of a View, captured at construction. equals and hashCode
 * both route through dispatch and depend only on that id.
 */
package app.core;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(18)
public class WindowToken implements Marker42 {

    public WindowToken(@KeepMarker4 @NonNull View view) {
        // The id is read once, so later changes to the view's window are not reflected.
        windowId = view.getWindowId();
    }

    public final WindowId windowId;

    private Object dispatchToken(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749: {
                Object other = (Object) args[0];
                // instanceof is false for null, so equals(null) returns false.
                return other instanceof WindowToken
                        && ((WindowToken) other).windowId.equals(windowId);
            }

            case 2175: {
                return windowId.hashCode();
            }
        }

        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchToken(i, args);
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode both derive from windowId, which keeps equal tokens at equal hash
        // codes.
        return (Boolean) dispatchToken(51630, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchToken(240069);
    }
}
