/*
 * Adds no members to TypedMessage; it only gives implementers a separate type.
 */
package app.core;

public interface ProviderContract extends TypedMessage {
}
