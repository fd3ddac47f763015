/*
 * Contract for getting the theme's up-indicator drawable, which may be null, and for setting the
 * action bar's up indicator and description by string resource id.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

@Deprecated
@KeepMarker4
public interface ActionBarDelegate {
    @KeepMarker4
    @Nullable
    Drawable getThemeUpIndicator();

    Object dispatch(int opcode, Object... args);

    void setActionBarDescription(@KeepMarker4 @StringRes int i);

    void setActionBarUpIndicator(Drawable drawable, @KeepMarker4 @StringRes int i);
}
