/*
 * Declares no members of its own, so implementing it means implementing exactly what Source2
 * requires.
 */
package app.core;

public interface ProviderMarker extends Source2 {
}
