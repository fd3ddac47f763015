/*
 * Adds no members to Invoker13<T>; it only names and marks that type.
 */
package app.core;

@KeepMarker4
public interface TypedSource<T> extends Invoker13<T> {}
