/*
 * Contract pairing an onCreate callback with the code-based dispatch method.
 */
package app.core;

@KeepMarker4
public interface Lifecycle2 {
    void onCreate();

    Object dispatch(int n, Object... a);
}
