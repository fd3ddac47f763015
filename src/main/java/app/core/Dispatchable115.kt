/*
 * The contract for objects whose operations are chosen by an integer selector, with untyped
 * arguments and an untyped result.
 */
package app.core

@KeepMarker4
interface Dispatchable115 {
    fun dispatch(selector: Int, vararg chunks: Any?): Any?

}
