/*
 * Interface that extends TypedMessage and adds no members of its own.
 */
package app.core;

public interface ItemBundleBase
extends TypedMessage {
}
