/*
 * Declares a generic interface with one dispatch method taking an int code and varargs.
 */
package app.core

@KeepStubs
interface Dispatcher146<T> {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
