/*
 * Declares an empty marker class with no members.
 */
package app.core

@Keep2
class Marker18
