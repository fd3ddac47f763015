/*
 * Declares an abstract base whose only method takes a selector plus variadic arguments.
 */
package app.core

@Keep
abstract class Dispatcher12 {
    abstract fun dispatch(i: Int, vararg args: Any?): Any?
}
