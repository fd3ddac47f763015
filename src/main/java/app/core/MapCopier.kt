/*
 * Static helpers: one drains a pollable source into a mutable map through a transform, and the
 * other picks a random long within a span. Code 2 obtains an iterator from the source. While the
 * iterator, given the continuation, reports more, it turns each element into a pair whose first
 * and second become key and value. The source is closed both on normal completion and on failure.
 */
package app.core

import java.util.NoSuchElementException

object MapCopier {

    @JvmStatic
    fun copyEntries(method3: Int, vararg args3: Any?): Any? {
        when (method3 % (0x4f9f5f50 xor Constants3.key())) {
            2 -> {
                val from = args3[0] as PollableQueue<*>
                @Suppress("UNCHECKED_CAST")
                val to = args3[1] as MutableMap<Any?, Any?>?
                val transform = args3[2] as Dispatchable16<*, *>?
                val continuation = args3[3] as Dispatchable124<*>?
                try {
                    val iterator = from.dispatch(28646) as Stream2
                    while (iterator.dispatch(257940, continuation) as Boolean) {
                        val next = iterator.next()
                        val j = transform!!.dispatch(35831, next) as Element3
                        // A duplicate key overwrites the earlier value, so the last element with
                        // that key wins.
                        to!![j.first] = j.second
                    }
                    Done.INSTANCE
                } catch (t: Throwable) {
                    // Rethrows the original throwable, and the finally block passes it to
                    // closeFinally so the close step sees the cause.
                    try {
                        throw t
                    } finally {
                        Closer2.closeFinally(from, t)
                    }
                }
                Closer2.closeFinally(from, null)
                return to
            }
            3 -> {
                val range = args3[0] as LongSpan
                val kotlinInt = Random2.Companion
                return try {
                    ValueLookup.nextInRange(283940, kotlinInt, range) as Long
                } catch (e: IllegalArgumentException) {
                    // Converts the range error into NoSuchElementException and keeps the same
                    // message.
                    throw NoSuchElementException(e.message)
                }
            }
            else -> return null
        }
    }
}
