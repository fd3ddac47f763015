/*
 * Contract for objects that answer selector-based dispatch calls and expose a string value.
 */
package app.core

@Keep2
interface ValueSource {
    fun dispatch(i: Int, vararg os: Any?): Any?
    val value: String
}
