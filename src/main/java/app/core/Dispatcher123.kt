/*
 * Declares one entry point that takes an int code and varargs.
 */
package app.core

@Keep
interface Dispatcher123 {

    fun dispatch(i: Int, vararg os: Any?): Any?

}
