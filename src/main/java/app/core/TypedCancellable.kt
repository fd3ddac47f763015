/*
 * A Cancellable with a type parameter that keeps the same integer-keyed dispatch method.
 */
package app.core

@KeepMarker4
interface TypedCancellable<in T> : Cancellable {
    override fun dispatch(p0: Int, vararg p1: Any?): Any?
}
