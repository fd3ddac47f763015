/*
 * An empty class with no members or behaviour of its own.
 */
package app.core

@Keep2
class Placeholder12
