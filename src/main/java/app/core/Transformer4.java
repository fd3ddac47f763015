/*
 * An empty interface that extends Dispatchable16 with the same two type parameters.
 */
package app.core;

@KeepMarker4
public interface Transformer4<T, V> extends Dispatchable16<T, V> {
}
