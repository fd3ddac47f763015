/*
 * The contract for keyed calls: an int selector and any arguments go in, and an untyped result
 * comes out.
 */
package app.core

@KeepMarker4
interface Dispatcher44 {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
