/*
 * A single-method functional interface for code-selected calls that take any arguments.
 */
package app.core

fun interface Dispatcher68 {
    fun dispatch(i: Int, vararg objects: Any?): Any?
}
