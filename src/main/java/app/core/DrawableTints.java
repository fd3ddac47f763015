/*
 * Builds a PorterDuffColorFilter from a drawable's current state, a tint list and a blend mode.
 * tintColorFilter is the typed entry point: it passes its arguments to buildColorFilter with a
 * fixed selector and casts the result.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@KeepMarker4
public class DrawableTints {
    private DrawableTints() {
    }

    public static Object buildColorFilter(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Drawable drawable = (Drawable) args[0];
                ColorStateList tint = (ColorStateList) args[1];
                PorterDuff.Mode mode = (PorterDuff.Mode) args[2];
                PorterDuffColorFilter porterDuffColorFilter = null;
                // A filter is made only when both tint and mode are non-null; otherwise null is
                // returned.
                if (tint != null && mode != null) {
                    // The drawable's state picks the tint color, and 0 is used when no entry in
                    // the list matches that state.
                    porterDuffColorFilter = new PorterDuffColorFilter(tint.getColorForState(drawable.getState(), 0), mode);
                }
                return porterDuffColorFilter;
            default:
                return null;
        }
    }

    @KeepMarker4
    @Nullable
    public static PorterDuffColorFilter tintColorFilter(Drawable drawable, @KeepMarker4 @Nullable ColorStateList tint, @KeepMarker4 @Nullable PorterDuff.Mode tintMode) {
        // A null result means the tint or the mode was missing, or the selector did not reach case
        // 2.
        return (PorterDuffColorFilter) buildColorFilter(130460, drawable, tint, tintMode);
    }
}
