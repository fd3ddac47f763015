/*
 * Redeclares Cancellable's dispatch, and its ERROR deprecation level makes any use of this
 * interface a compile error.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated("", level = DeprecationLevel.ERROR)
@KeepMarker4
@InternalCoroutinesApi
interface DeprecatedDispatchable : Cancellable {
    override fun dispatch (i: Int, vararg args: Any?): Any?
}
