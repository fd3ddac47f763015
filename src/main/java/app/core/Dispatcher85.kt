/*
 * Declares one dispatch entry: an integer index plus any arguments.
 */
package app.core

@Keep2
interface Dispatcher85 {
    fun dispatch(index: Int, vararg args: Any?): Any?
}
