/*
 * An open subclass of BaseHolder that has no members of its own and is marked with Kept.
 */
package app.core

@Kept
open class BasicHolder : BaseHolder()
