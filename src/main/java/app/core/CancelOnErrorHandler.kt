/*
 * Turns an error callback into cancellation. Dispatching with the matching selector and a
 * Throwable cancels the held canceller and returns the shared EmptyResult, while other selectors
 * go to the superclass. A static helper copies an Iterable into a fresh TreeSet through ListUtils.
 */
package app.core

import java.util.SortedSet
import java.util.TreeSet

@KeepMarker4
public class CancelOnErrorHandler(@JvmField val canceller: Call3<*>) : LambdaBase<EmptyResult>(1), Dispatchable16<Throwable, EmptyResult> {

    private fun handleError(n: Int, vararg vec: Any?): Any? {
        val key = n % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            1298 -> {
                val e = vec[0] as Throwable
                // Cancels for every Throwable, whatever its type.
                canceller.cancel()
                EmptyResult.instance
            }
            else -> super.dispatch(key, *vec)
        }
    }

    override fun dispatch(n: Int, vararg vec: Any?): Any? = handleError(n, *vec)

    companion object {
        @JvmStatic
        fun toSortedSet(n: Int, vararg vec: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val iterable = vec[0] as Iterable<*>
                ListUtils.dispatch(272435, iterable, TreeSet<Any?>()) as SortedSet<*>
            }
            else -> null
        }
    }
}
