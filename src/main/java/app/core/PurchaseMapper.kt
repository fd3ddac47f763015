/*
 * Combines Invoker47 and Dispatchable16 into one type whose get maps a T to an R.
 */
package app.core

@KeepMarker4
interface PurchaseMapper<T, R> : Invoker47<R>, Dispatchable16<T, R> {
    override fun dispatch(i: Int, vararg os: Any?): Any?

    @KeepMarker4
    fun get(value: T): R
}
