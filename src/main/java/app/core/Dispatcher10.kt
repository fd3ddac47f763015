/*
 * Declares one entry point that takes an opcode and untyped arguments.
 */
package app.core

@Keep2
interface Dispatcher10<Q> {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
