/*
 * Marker interface that adds no members of its own, so implementing it means implementing
 * Initializable.
 */
package app.core;

public interface InitializableMarker
extends Initializable {
}
