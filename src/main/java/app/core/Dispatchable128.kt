/*
 * Single-method functional interface taking an integer code and any arguments, so a lambda can act
 * as a dispatch target.
 */
package app.core

@KeepMarker4
fun interface Dispatchable128 {
  fun dispatch(code: Int, vararg args: Any?): Any?
}
