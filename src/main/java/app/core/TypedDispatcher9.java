/*
 * Contract for an id-keyed dispatch method, parameterised by an Event subtype.
 */
package app.core;

@KeepMarker4

public interface TypedDispatcher9<T extends Event> {
  Object dispatch(int __id, Object... __args);
}
