/*
 * Marker interface that adds no members to BaseInterface.
 */
package app.core;

public interface DispatchMarker extends BaseInterface {
}
