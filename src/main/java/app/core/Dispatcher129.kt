/*
 * Declares one id-dispatched entry point whose result each implementer decides.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@KeepMarker4
@InternalCoroutinesApi
interface Dispatcher129 {

    @Suppress("UNUSED_PARAMETER")
    fun perform(entryId: Int, vararg args: Any?): Any?
}
