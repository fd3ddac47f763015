/*
 * Contract for setting a button drawable, plus a code-selected dispatch method.
 */
package app.core;

import android.graphics.drawable.Drawable;

@KeepMarker4
public interface ButtonStyler {
    Object dispatch(int i, Object... args);

    void setButtonDrawable(Drawable drawable);
}
