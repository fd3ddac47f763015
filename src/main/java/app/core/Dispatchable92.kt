/*
 * Declares one entry point, dispatch, which takes an integer id and variadic arguments and returns
 * any value.
 */
package app.core

@KeepMarker4
interface Dispatchable92<T> {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
