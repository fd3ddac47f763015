/*
 * Orders two values by comparing keys extracted from them. The keySelector maps each value to a
 * key, and the wrapped comparator compares the keys. The companion also provides a mapIndexed
 * operation, which drains a pollable queue, pairs each item with a running index starting at 0,
 * and sends each transformed result to a sink. Its finally block releases the source whether the
 * loop ends normally or throws. A second case reads a MotionEvent's input source.
 */
package app.core

import android.view.MotionEvent

@KeepMarker4
class SelectorComparator<T>(
    val comparator: Comparator<T>,
    val keySelector: Dispatchable16<T, T?>,
) : Comparator<T> {
    @KeepMarker4
    override fun compare(o1: T, o2: T): Int = compareKeys(254805, o1, o2) as Int

    companion object {
        @JvmStatic
        fun mapIndexed(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val input = args[0] as PollableQueue<*>
                val destination = args[1] as MessageSink
                @Suppress("UNCHECKED_CAST")
                val transform = args[2] as BinaryOp<Int, Any?, Any?>
                val continuation = args[3]
                // The counter lives in an IntHolder, and each item advances it by one. The first
                // item gets 0, the second gets 1, and so on.
                val index = IntHolder()
                index.value = 0
                var cause: Throwable? = null
                // The source is released with the failure cause, or with null once drained.
                try {
                    val iterator = input.dispatch(120734) as Dispatchable31<*>
                    // The loop continues while the iterator reports another item for the given
                    // continuation.
                    while (iterator.dispatch(223407, continuation) as Boolean) {
                        val item = iterator.next()
                        val i = index.value
                        index.value = i + 1
                        val mapped = transform.invoke(TargetRangeCoroutine.boxInt(329994, i) as Int, item)
                        destination.dispatch(177844, mapped, continuation)
                    }
                } catch (e: Throwable) {
                    cause = e
                    // The failure is recorded for the finally block and then rethrown, so the
                    // caller still sees it.
                    throw e
                } finally {
                    Closer2.cancelConsumed(input, cause)
                }
                // The sink itself is returned so the caller can keep using it.
                destination
            }
            3 -> {
                val motionEvent = args[0] as MotionEvent
                motionEvent.source
            }
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun compareKeys(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        1563 -> {
            val first = args[0]
            val second = args[1]
            // Each side's key is extracted with its own dispatch code, and the comparator's sign
            // is returned unchanged.
            comparator.compare(
                keySelector.dispatch(5135, first) as T,
                keySelector.dispatch(204659, second) as T,
            )
        }
        else -> null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = compareKeys(code, *args)
}
