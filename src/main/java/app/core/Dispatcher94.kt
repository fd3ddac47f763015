/*
 * Declares one dispatch method that takes an opcode and arguments and returns any result.
 */
package app.core

@Keep2
interface Dispatcher94 {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
