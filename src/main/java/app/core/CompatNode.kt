/*
 * Declares a `Dispatcher127` subtype that re-declares `dispatch`, deprecated at ERROR level so
 * Kotlin code referencing it fails to compile.
 */
package app.core

import kotlin.DeprecationLevel
import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated(level = DeprecationLevel.ERROR, message = "")
@KeepMarker4
@InternalCoroutinesApi
interface CompatNode : Dispatcher127 {
    override fun dispatch(op: Int, vararg args: Any?): Any?
}
