/*
 * Callback type that adds no members of its own to TypedMessage.
 */
package app.core;

public interface BarCallback extends TypedMessage {

}
