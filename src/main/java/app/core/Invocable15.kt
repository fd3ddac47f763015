/*
 * Declares a single operator invoke that takes an operation code and arguments.
 */
package app.core

@Keep
interface Invocable15 {
    operator fun invoke(op: Int, vararg args: Any?): Any?
}
