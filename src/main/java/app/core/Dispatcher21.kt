/*
 * Declares one variadic entry point that implementations route by call id.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@Keep
@InternalCoroutinesApi
interface Dispatcher21<R> {
    fun visitRuleResult(id: Int, vararg args: Any?): Any?
}
