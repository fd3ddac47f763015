/*
 * Declares one entry point that takes an operation code and any number of arguments.
 */
package app.core

interface Dispatchable63 {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
