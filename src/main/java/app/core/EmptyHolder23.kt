/*
 * Declares EmptyHolder23, a class annotated with Keep2 that has no members or state.
 */
package app.core

@Keep2
class EmptyHolder23
