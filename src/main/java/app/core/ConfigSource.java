/*
 * Interface with no members of its own; it only extends ExtendedMarker.
 */
package app.core;

public interface ConfigSource extends ExtendedMarker {
}
