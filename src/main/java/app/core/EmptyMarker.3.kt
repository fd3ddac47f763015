/*
 * Declares an empty annotated class with no members and no state.
 */
package app.core

@Keep2
public class EmptyMarker
