/*
 * Declares one integer-keyed dispatch entry point for throwable types bounded by themselves.
 */
package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi

@KeepMarker4
@ExperimentalCoroutinesApi
interface Dispatchable53<out T> where T : Throwable, T : Dispatchable53<T> {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
