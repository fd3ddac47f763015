/*
 * Declares one dispatch method with an int selector and variable arguments.
 */
package app.core

@KeepMarker4
interface DispatchTarget15 {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
