/*
 * Declares a source that reports an integer width and height and accepts selector-coded dispatch
 * calls.
 */
package app.core;

public interface SizedSource {
    int getWidth();

    int getHeight();

    Object dispatch(int i, Object... objArr);
}
