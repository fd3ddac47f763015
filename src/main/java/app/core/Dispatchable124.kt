/*
 * Declares one dispatch method that takes an integer code and any number of arguments.
 */
package app.core

@KeepMarker4
interface Dispatchable124<out T> {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
