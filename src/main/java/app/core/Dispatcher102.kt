/*
 * Declares a functional interface that maps an integer selector and untyped arguments to an
 * untyped result.
 */
package app.core

@KeepMarker4
fun interface Dispatcher102 {
    fun dispatch(i: Int, vararg os: Any?): Any?;
}
