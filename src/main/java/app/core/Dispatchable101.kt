/*
 * Declares one code-keyed dispatch method that takes any number of non-null arguments.
 */
package app.core

interface Dispatchable101 {
    fun dispatch(code: Int, vararg args: Any): Any?
}
