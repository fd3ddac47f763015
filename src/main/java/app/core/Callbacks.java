/*
 * A marker interface that adds no members to DispatchMarker.
 */
package app.core;

public interface Callbacks extends DispatchMarker {
}
