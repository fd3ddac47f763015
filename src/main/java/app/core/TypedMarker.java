/*
 * Marker interface that adds nothing to TypedMessage; it only lets a type be used where
 * TypedMarker is required.
 */
package app.core;

public interface TypedMarker extends TypedMessage
{
}
