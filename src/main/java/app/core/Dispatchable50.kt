/*
 * Declares one selector-driven dispatch entry point under the internal coroutines API marker.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
@Keep
interface Dispatchable50 {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
