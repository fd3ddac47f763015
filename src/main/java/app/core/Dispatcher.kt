/*
 * Declares the single entry point that takes a seed and arguments, used for dispatching.
 */
package app.core

@KeepMarker4 interface Dispatcher {
    fun dispatch(seed: Int, vararg callParams: Any?): Any?
}
