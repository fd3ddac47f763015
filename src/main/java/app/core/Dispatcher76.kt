/*
 * Declares a one-method contract: an integer id plus any arguments go in, and an untyped result
 * comes out.
 */
package app.core

@Keep2
interface Dispatcher76 {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
