/*
 * Declares an open class with no members or state of its own.
 */
package app.core

@Keep2
open class Placeholder55
