/*
 * Joins four interfaces into one contract type and adds no members of its own.
 */
package app.core

@Keep2
interface CompositeContract : Dispatchable45, Dispatchable42, Clearable, Releasable
