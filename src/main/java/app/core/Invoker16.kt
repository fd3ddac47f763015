/*
 * Declares a generic interface with one method that dispatches on an integer code.
 */
package app.core

@KeepMarker4
interface Invoker16<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> : Tagged3<R> {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
