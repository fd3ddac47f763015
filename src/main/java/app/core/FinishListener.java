/*
 * A callback with one finish notification plus a coded invoke entry point.
 */
package app.core;

@KeepMarker4
public interface FinishListener {
    void onFinish();

    Object invoke(int salt, Object... args);
}
