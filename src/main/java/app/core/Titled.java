/*
 * Declares a selector-based dispatch method alongside a title accessor.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public interface Titled {

    Object dispatch(int selector, Object... args);

    CharSequence getTitle();
}
