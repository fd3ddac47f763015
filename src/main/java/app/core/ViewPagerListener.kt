/*
 * Tracks per-view events for a PagerModel. The first event of one kind notifies the model's
 * listener once per cycle. Events of the other kind are counted until the count equals the number
 * of items; then the listener is notified, the count and flag are reset, and the model is marked
 * not busy. completed and visibleCount are the state the two branches share.
 */
package app.core

import android.view.View

@KeepMarker4
open class ViewPagerListener(
    @JvmField val pagerModel: PagerModel
) : FloatListWriter() {
    @JvmField
    var completed = false

    @JvmField
    var visibleCount = 0

    private fun handleEvent(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1216 -> {
                val view = args[0] as View
                // The flag is set even when the listener is null.
                if (!completed) {
                    completed = true
                    val listener = pagerModel.listener
                    if (listener != null) {
                        listener.dispatch(170044, null)
                    }
                }
            }
            1724 -> {
                val view = args[0] as View
                val count = visibleCount
                // (count and 1) + (count or 1) is count + 1.
                visibleCount = (count and 1) + (count or 1)
                // With 3 items, the third counted event notifies the listener and resets the count
                // to 0 for the next cycle.
                if (visibleCount == pagerModel.items.size) {
                    val listener = pagerModel.listener
                    if (listener != null) {
                        listener.dispatch(254966, null)
                    }
                    visibleCount = 0
                    completed = false
                    pagerModel.busy = false
                }
            }
            else -> return super.dispatch(reduced, *args)
        }
        return null
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = handleEvent(selector, *args)

    companion object {
        @JvmStatic
        fun filterBooleans(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val flags = args[0] as BooleanArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // Collects leading values while the predicate holds
                    val list = ArrayList<Any?>()
                    val length = flags.size
                    var index = 0
                    while (index < length) {
                        val value = flags[index]
                        // Stops at the first false answer. With an identity predicate, true,
                        // false, true gives a list with only true; an empty array gives an empty
                        // list.
                        if (!(predicate.dispatch(8972, value) as Boolean)) {
                            break
                        }
                        list.add(value)
                        // Arith.sum advances the index by one.
                        index = Arith.sum(index, 1)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
