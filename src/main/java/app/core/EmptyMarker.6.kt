/*
 * Marker class with no members, carrying only the Keep2 annotation.
 */
package app.core

@Keep2
class EmptyMarker
