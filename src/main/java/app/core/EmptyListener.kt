/*
 * A single shared Listener instance that adds no members of its own.
 */
package app.core

@Preserve
object EmptyListener : Listener
