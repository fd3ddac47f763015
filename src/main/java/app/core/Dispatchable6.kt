/*
 * A CancelHandle restating selector-based handle, barred by error-level deprecation.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated(message = "", level = DeprecationLevel.ERROR)
@KeepMarker4
@InternalCoroutinesApi
interface Dispatchable6 :
    CancelHandle {
    override fun handle(selector: Int, vararg args: Any?): Any?
}
