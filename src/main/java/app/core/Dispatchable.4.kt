/*
 * Single entry point mapping an integer code and arguments to an untyped result.
 */
package app.core

@KeepMarker4
interface Dispatchable {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
