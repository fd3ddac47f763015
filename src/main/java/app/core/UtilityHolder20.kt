/*
 * Declares an empty class with no members, annotated with Keep2.
 */
package app.core

@Keep2
class UtilityHolder20
