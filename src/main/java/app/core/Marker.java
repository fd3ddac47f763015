/*
 * Adds no members of its own to Dispatchable3.
 */
package app.core;

public interface Marker extends Dispatchable3 {
}
