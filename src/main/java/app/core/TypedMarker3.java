/*
 * Marker type that declares no members beyond those of BaseMarker.
 */
package app.core;

public interface TypedMarker3 extends BaseMarker {
}
