/*
 * Declares a single dispatch entry point that takes an op code and any arguments.
 */
package app.core

@KeepMarker4
interface Invokable14<R> {
    fun dispatch(op: Int, vararg args: Any?): Any?
}
