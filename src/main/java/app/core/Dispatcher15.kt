/*
 * A one-method target called with an index and arguments, returning any object.
 */
package app.core

@KeepMarker4
interface Dispatcher15 {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
