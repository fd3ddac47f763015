/*
 * Declares an empty interface with the Keep2 annotation and no members.
 */
package app.core

@Keep2
interface Tagged2 {
}
