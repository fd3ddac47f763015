/*
 * Declares the single integer-coded, variadic dispatch entry point.
 */
package app.core

@Keep2
interface Dispatcher26 {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
