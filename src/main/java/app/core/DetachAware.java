/*
 * Callback for window detachment, plus a selector-based dispatch entry.
 */
package app.core;

@KeepMarker4
public interface DetachAware {
    Object dispatch(int i, Object... objArr);

    void onDetachedFromWindow();
}
