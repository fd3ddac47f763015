/*
 * Declares an empty class, annotated with Keep2, that has no members.
 */
package app.core

@Keep2
class PlaceholderMarker3()
