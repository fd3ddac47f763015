/*
 * Declares a dispatchable contract that can also report whether it has been cancelled.
 */
package app.core

@KeepMarker4
interface Cancellable4<T> : Dispatchable124<T> {

    override fun dispatch(i: Int, vararg os: Any?): Any?

    fun isCancelled(): Boolean
}
