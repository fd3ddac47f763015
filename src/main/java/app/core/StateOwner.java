/*
 * Adds nothing to TypedMessage.
 */
package app.core;

public interface StateOwner extends TypedMessage {
}
