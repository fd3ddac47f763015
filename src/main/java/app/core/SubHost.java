/*
 * A marker subtype of TypedMessage with no members of its own.
 */
package app.core;

public interface SubHost extends TypedMessage {

}
