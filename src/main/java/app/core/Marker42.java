/*
 * Empty marker interface, so implementing it adds no members.
 */
package app.core;

public interface Marker42 {
}
