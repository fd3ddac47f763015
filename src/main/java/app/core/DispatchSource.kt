/*
 * Declares a single dispatch method taking an int selector and arguments.
 */
package app.core

@KeepMarker4
interface DispatchSource {
    
    fun dispatch(i: Int, vararg os: Any?): Any?
}
