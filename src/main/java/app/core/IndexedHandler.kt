/*
 * Narrows IndexedInvoker to a single op-code dispatch taking variable arguments.
 */
package app.core

@KeepMarker4
interface IndexedHandler : IndexedInvoker {
    override fun dispatch(op: Int, vararg args: Any?): Any?
}
