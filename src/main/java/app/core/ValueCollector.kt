/*
 * Declares a generic collector reached through one op-code dispatch method.
 */
package app.core

@KeepMarker4
interface ValueCollector<T> {
    fun dispatch(op: Int, vararg args: Any?): Any?
}
