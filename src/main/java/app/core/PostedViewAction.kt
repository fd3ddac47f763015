/*
 * Runs a posted action for a view position and, in its companion, maps sliding windows of an
 * iterable through a transform. When run, the action asks the host's gate; if the gate answers
 * true, it passes the view and itself to ViewReflect, otherwise it hands the stored position to
 * the host. Random-access lists are windowed in place, while other iterables go through an
 * iterator of batches.
 */
package app.core

import android.view.View

import java.util.ArrayList
import java.util.RandomAccess

@Keep2
open class PostedViewAction(
    @JvmField val target: ViewActionHost,
    @JvmField val view: View,
    @JvmField val position: Int,
) : Runnable {

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> (args[0] as Iterable<*>).chunkedMap(
                    args[1] as Int,
                    args[2] as Int,
                    args[3] as Boolean,
                    args[4] as Dispatchable16<*, *>,
                )
                else -> null
            }
        }

        private fun Iterable<*>.chunkedMap(chunkSize: Int, step: Int, partialWindows: Boolean, transform: Dispatchable16<*, *>): List<Any?> {
            WindowChecks.callStatic(103602, chunkSize, step)

            // Windows here are one reused view over the source, so a view that transform keeps
            // will later show a different window.
            if (this is RandomAccess && this is List<*>) {
                val size = this.size
                // Capacity is the window count for the step; for example, size 10 and step 3 give
                // 3 + 1 = 4.
                val result = ArrayList<Any?>(SumOps.add(size / step, if (size % step == 0) 0 else 1))
                // One reused view is moved over the list for every window
                val view = IndexedListView(this)
                var start = 0
                // The start >= 0 test ends the walk if adding step overflows Int.
                while (start >= 0 && size > start) {
                    val remaining = size - start
                    var length = chunkSize
                    if (length > remaining) {
                        length = remaining
                    }
                    // Without partial windows, the first short window ends the walk; for example,
                    // size 5 with chunk 2 and step 2 keeps [0,2) and [2,4) and drops [4,5).
                    if (!partialWindows && length < chunkSize) {
                        return result
                    }
                    val end = PlusOps.add(length, start)
                    ListBounds.checks.dispatch(122788, start, end, view.source.size)
                    view.offset = start
                    view.length = end - start
                    result += transform.dispatch(185474, view)
                    start += step
                }
                return result
            }

            val result = ArrayList<Any?>()
            val batches = WindowIterators.callStatic(95934, this.iterator(), chunkSize, step, partialWindows, true) as Iterator<*>
            batches.forEach { batch ->
                result += transform.dispatch(5135, batch as List<*>)
            }
            return result
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                val gate = target.gate
                if (gate != null && gate.dispatch(126628, true) as Boolean) {
                    ViewReflect.callStatic(237990, view, this)
                } else {
                    target.dispatch(80587, position)
                }
                return null
            }
            else -> return null
        }
    }

    override fun run() {
        handle(68402)
    }

}
