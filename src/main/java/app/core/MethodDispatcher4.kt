/*
 * Declares one dispatch method that takes a selector and variable arguments, for implementers to
 * route calls through.
 */
package app.core

@KeepMarker4
interface MethodDispatcher4 {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
