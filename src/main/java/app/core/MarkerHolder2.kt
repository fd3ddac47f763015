/*
 * Declares an annotated class with no members or behaviour.
 */
package app.core

@Keep2
class MarkerHolder2
