/*
 * Declares Marker26, an empty interface with no members that types can implement.
 */
package app.core;

public interface Marker26 {
}
