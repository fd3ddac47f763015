/*
 * Generic integer-coded dispatch interface whose two type parameters appear nowhere in its method.
 */
package app.core;

@KeepMarker4
public interface PairDispatchable<First, Second> {
    Object dispatch(int operation, Object... args);
}
