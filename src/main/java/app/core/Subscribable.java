/*
 * Generic contract for adding and removing Consumer observers, with an id-based dispatch entry
 * point.
 */
package app.core;

@KeepMarker4
public interface Subscribable<T> {

    Object dispatch(int what, Object... args);

    @KeepMarker4
    void subscribe(Consumer<T> observer);

    @KeepMarker4
    void unsubscribe(Consumer<T> observer);
}
