/*
 * Adds one untyped dispatch entry point to Tagged3's contract.
 */
package app.core

@KeepMarker4
interface Invoker13<R> : Tagged3<R> {
    fun dispatch(msg: Int, vararg args: Any?): Any?
}
