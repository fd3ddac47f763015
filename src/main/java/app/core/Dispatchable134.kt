/*
 * Declares one untyped entry point taking an integer key and arguments.
 */
package app.core

@KeepMarker4
interface Dispatchable134 {
    fun dispatch(
        key: Int,
        vararg args: Any?
    ): Any?
}
