/*
 * Holds the overflow label resource id and two collection helpers behind one opcode switch. One
 * sums a selector over a source and closes the source on both success and failure. The other maps
 * map entries and drops null results.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object NotificationUtils {
    @JvmField
    val overflowLabelRes: Int = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun dispatchHelper(op: Int, vararg args: Any?): Any? {
        val result: Any?
        when ((op % (0x4F9F5F50 xor KeyState.key()))) {
            // Sums the selector's values over everything the source yields, closing the source afterwards.
            2 -> {
                val source = args[0] as PollableQueue<*>
                val selector = args[1] as Dispatchable16<*, *>
                val target = args[2] as ResumeTarget
                var total = 0.0
                // With no items the loop never runs, and the total stays 0.0.
                try {
                    val iterator = source.dispatch(285725) as Dispatchable31<*>
                    // The check receives the ResumeTarget on each step before next() is read.
                    while (iterator.dispatch(58416, target) as Boolean) {
                        total += (selector.dispatch(277562, iterator.next()) as Number).toDouble()
                    }
                    val unit = UnitValue.instance
                } catch (e: Throwable) {
                    try {
                        // Rethrowing inside try lets finally close the source with the caught
                        // error while the error still propagates.
                        throw e
                    } finally {
                        Closer2.closeWith(source, e)
                    }
                }
                // This line is reached only without an exception, so the source is closed once,
                // with null.
                Closer2.closeWith(source, null)
                result = total
            }
            // Maps every entry and keeps the non-null results.
            3 -> {
                val map = args[0] as Map<*, *>
                val transform = args[1] as Dispatchable16<*, *>
                val list = ArrayList<Any?>()
                result = list
                // Results keep the map's entry iteration order.
                val iterator = map.entries.iterator()
                while (iterator.hasNext()) {
                    val mapped = transform.dispatch(315932, iterator.next())
                    if (mapped != null) {
                        list.add(mapped)
                    }
                }
            }
            else -> return null
        }
        return result
    }
}
