/*
 * Declares one method that maps an integer code and arguments to a result.
 */
package app.core

@KeepMarker4
interface Invoker29 {
    fun dispatch(f: Int, vararg args: Any?): Any?
}
