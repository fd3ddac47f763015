/*
 * Pairs code-selected dispatch with a validity check and a freeze returning T.
 */
package app.core;

@KeepMarker4
public interface Freezable<T> {
    Object dispatch(int code, Object... args);

    public boolean isDataValid();

    @KeepMarker4
    public T freeze();
}
