/*
 * Callback contract with a generic op-coded dispatch entry and a notification when the active
 * state changes.
 */
package app.core;

@KeepMarker4
public interface ActiveListener {
    Object dispatch(int op, Object... args);

    void onActiveChanged();
}
