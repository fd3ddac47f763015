/*
 * Declares a single entry point that takes an operation code and arguments.
 */
package app.core

@Keep2
interface Dispatcher41 {
  fun dispatch(code: Int, vararg args: Any?): Any?
}
