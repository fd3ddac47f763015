/*
 * Declares an empty marked class with no members or behavior.
 */
package app.core

@ClassMarker
class ReservedHolder2
