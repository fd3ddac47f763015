/*
 * Marker interface that adds no members beyond those inherited from Dispatchable7.
 */
package app.core;

public interface ExtendedCallback extends Dispatchable7 {
}
