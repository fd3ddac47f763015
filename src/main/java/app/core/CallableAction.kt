/*
 * Runs one query as a Callable: call asks the QueryService for a QueryResult using url, preparer
 * and post, then hands the result back through QueryService inside a ResultDelivery.
 */
package app.core

import java.util.concurrent.Callable

class CallableAction(

    val source: QueryService,

    val url: String,

    val preparer: List<*>,

    val post: String,

    val listener: MethodDispatcher3,
) :

        Callable<Any?> {

    private fun runQuery(code: Int, vararg a: Any?): Any? = when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
        1503 -> {
            val result = source.dispatch(303135, url, preparer, post) as QueryResult
            // The result is delivered rather than returned, so call itself yields null.
            QueryService.dispatchStatic(7692, source, ResultDelivery(this, result))
            null
        }

        else -> null
    }

    fun dispatch(i: Int, vararg a: Any?): Any? = runQuery(i, *a)

    override fun call(): Any? = runQuery(254745)

    companion object {
        @JvmStatic
        fun dispatchFind(code: Int, vararg a: Any?): Any? = when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            2 -> {
                // Returns the first boolean the dispatcher accepts, or null for an empty array or
                // no match.
                val values = a[0] as BooleanArray
                val dispatcher = a[1] as Dispatchable16<*, *>
                values.firstOrNull {
                    dispatcher.dispatch(16646, it) as Boolean
                }
            }

            else -> null
        }
    }
}
