/*
 * Joins Clearable, GenericInvocable and Dispatchable103, and leaves dispatch abstract for
 * implementers.
 */
package app.core

@KeepMarker4
interface ConnectionSource : Clearable, GenericInvocable<LayoutConfig>, Dispatchable103<Segment, OptionalPair> {
    override fun dispatch(dispatchCode: Int, vararg args: Any?): Any?
}
