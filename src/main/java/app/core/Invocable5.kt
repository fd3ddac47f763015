/*
 * Declares a generic interface with one dispatch method that takes a code and any arguments; the
 * type parameters are not used in it.
 */
package app.core

@Keep2
interface Invocable5<P1, P2, P3, P4, P5, P6, P7, P8, R> : Tagged3<R> {
    open fun dispatch(i: Int, vararg os: Any?): Any?
}
