/*
 * Annotated class with no members or state beyond the default constructor.
 */
package app.core

@Keep2
class EmptyHolder40
