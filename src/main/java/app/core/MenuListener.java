/*
 * Callback for menu visibility changes, plus an integer-coded dispatch entry point.
 */
package app.core;

@KeepMarker4
public interface MenuListener {

    Object dispatch(int code, Object... args);

    void onMenuVisibilityChanged(boolean status);
}
