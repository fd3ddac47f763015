/*
 * Declares a single apply entry point that takes an integer code and any arguments.
 */
package app.core

@KeepMarker4
interface Dispatcher31 {
    fun apply(i: Int, vararg args: Any?): Any?
}
