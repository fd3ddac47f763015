/*
 * Open, annotated subclass of ExperimentalTimeStubs that declares no members of its own.
 */
package app.core

@Keep2
open class DefaultHolder4 : ExperimentalTimeStubs()
