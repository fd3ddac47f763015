/*
 * Declares a generic dispatch contract in which an integer action id selects the behavior applied
 * to variadic arguments.
 */
package app.core

@KeepMarker4
interface DispatchFunction<
        P1,
        P2,
        P3,
        P4,
        P5,
        P6,
        P7,
        P8,
        P9,
        P10,
        R>
    : Tagged3<R> {
    fun dispatch(actionId: Int, vararg args: Any?): Any?
}
