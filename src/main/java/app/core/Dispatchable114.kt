/*
 * Declares one numbered entry point taking a code and variadic arguments.
 */
package app.core

interface Dispatchable114 {
    fun hiddenDispatch(i: Int, vararg os: Any?): Any?
}
