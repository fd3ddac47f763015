/*
 * Marker subtype of Holder4 that adds no members of its own.
 */
package app.core;

@Keep2
public interface ValueSource5<T> extends Holder4<T> {
}
