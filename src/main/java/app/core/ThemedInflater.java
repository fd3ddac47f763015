/*
 * Holds a LayoutInflater for a context and, optionally, a second inflater bound to another theme.
 * A token-selected dispatch returns the inflater to use, returns the override theme, or sets or
 * clears that theme.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

@KeepMarker4
public final class ThemedInflater {
    /**
     * Created once in the constructor from the wrapped context and used whenever no theme override
     * is set.
     */
    public final LayoutInflater inflater;
    /**
     * Null means there is no override; only the theme-setting case changes it.
     */
    public LayoutInflater themeInflater;
    public final Context context;

    public ThemedInflater(@KeepMarker4
                          @NonNull Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    private Object dispatchImpl(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // The override inflater wins whenever one is set.
                return this.themeInflater != null ? this.themeInflater : this.inflater;
            case 2: {
                // Returns null when no override exists, even though the base context has a theme
                // of its own.
                return this.themeInflater == null ? null
                        : this.themeInflater.getContext()
                        .getTheme();
            }
            case 3:
                // A null theme clears the override. The context's own theme reuses the base
                // inflater instead of wrapping again, and any other theme gets a new inflater over
                // a ThemedContextWrapper.
                Resources.Theme theme = (Resources.Theme) args[0];
                this.themeInflater = theme == null ? null
                        : (theme == this.context.getTheme() ? this.inflater
                        : LayoutInflater
                          .from(new ThemedContextWrapper(this.context, theme)));
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry point. Cases are chosen by the remainder of the token modulo a divisor derived
     * from KeyState.key(), and unknown remainders return null.
     */
    public Object dispatch(int token, Object... args) {
        return this.dispatchImpl(token, args);
    }
}
