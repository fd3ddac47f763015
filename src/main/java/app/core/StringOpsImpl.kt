/*
 * Open subclass of StringOps2 that adds no members of its own.
 */
package app.core

@Preserved
open class StringOpsImpl : StringOps2()
