/*
 * Tinting contract covering a single colour, a ColorStateList or a PorterDuff mode, plus a keyed
 * dispatch entry.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@KeepMarker4
public interface Tintable2 {
    Object dispatch(int key, Object... args);

    void setTint(@ColorInt @KeepMarker4 int i);

    void setTintList(ColorStateList colorStateList);

    void setTintMode(PorterDuff.Mode mode);
}
