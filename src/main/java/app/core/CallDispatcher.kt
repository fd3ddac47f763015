/*
 * Declares a single entry point taking an integer opcode and variable arguments.
 */
package app.core

@KeepMarker4
interface CallDispatcher {
    fun dispatch(op: Int, vararg args: Any?): Any?
}
