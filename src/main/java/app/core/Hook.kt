/*
 * Declares one dispatch entry that takes an integer action and variadic arguments.
 */
package app.core

@Keep2
interface Hook {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
