/*
 * Callback interface with a refill notification and the selector-based dispatch entry.
 */
package app.core;

@KeepMarker4
public interface RefillListener {
    void onRefill();

    Object dispatch(int i, Object... objectArr);
}
