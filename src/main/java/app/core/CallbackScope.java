/*
 * Adds no members of its own; implementing it means implementing TypedMessage.
 */
package app.core;

public interface CallbackScope extends TypedMessage {
}
