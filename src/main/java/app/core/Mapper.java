/*
 * Interface with two type parameters and no methods.
 */
package app.core;

@KeepMarker4
public interface Mapper<From, To> {
}
