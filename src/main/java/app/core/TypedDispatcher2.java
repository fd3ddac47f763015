/*
 * Generic variant of the op-code dispatch contract; its one method returns Object.
 */
package app.core;

@KeepMarker4
public interface TypedDispatcher2<V> {
    Object dispatch(int op, Object... args);
}
