/*
 * Two static helpers sit behind one selector dispatch. One reads a MotionEvent's button state. The
 * other drains a PollableQueue through an index-aware transform into a caller-supplied collection
 * and then closes the queue. Other remainders return null.
 */
package app.core

import android.view.MotionEvent
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class MotionButton private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun dispatchMotion(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor SelectorKey.current())) {
                3 -> {
                    // buttonState is the MotionEvent bitmask of currently pressed buttons.
                    return (args[0] as MotionEvent).buttonState
                }

                4 -> {
                    // Maps each indexed element, keeps the non-null results and closes the source
                    val queue = args[0] as PollableQueue<*>
                    val collection = args[1] as MutableCollection<Any?>
                    val transform = args[2] as BinaryOp<Any?, Any?, Any?>
                    val continuation = args[3] as Dispatchable124<*>
                    try {
                        val iterator = queue.dispatch(255029) as Dispatchable31<*>
                        var index = 0
                        // Iteration continues while the iterator, given the continuation, reports
                        // another element.
                        while (iterator.dispatch(77601, continuation) as Boolean) {
                            val item = iterator.next()
                            val nextIndex = index + 1
                            // Indices start at 0, so the third item is passed to the transform
                            // with position 2.
                            val entry = IndexedValue(index, item)
                            val position = entry.index
                            val value = entry.value
                            val mapped = transform.invoke(position, value)
                            // Null results are skipped, but index still advances, so positions
                            // keep matching the source order.
                            if (mapped != null) {
                                collection.add(mapped)
                            }
                            index = nextIndex
                        }
                        val done = UnitValue.instance
                    } catch (e: Throwable) {
                        // Rethrowing inside try/finally closes the queue with the cause and then
                        // propagates the original exception, so the close on the normal path runs
                        // only once.
                        try {
                            throw e
                        } finally {
                            Closer2.closeFinally(queue, e)
                        }
                    }
                    Closer2.closeFinally(queue, null)
                    // The same collection passed in is returned, now holding the added results.
                    return collection
                }

                else -> return null
            }
        }
    }
}
