/*
 * Declares an empty annotated class with no members or behaviour.
 */
package app.core

@Preserved
class Marker8
