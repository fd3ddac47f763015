/*
 * Declares a single-method callable taking an int plus any number of arguments.
 */
package app.core

@KeepForUnity
fun interface Dispatcher28 {
    operator fun invoke(i: Int, vararg u: Any?): Any?
}
