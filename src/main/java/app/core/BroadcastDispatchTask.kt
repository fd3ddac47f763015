/*
 * Runs one broadcast result step as a Runnable, and offers a min-by search over map entries. run()
 * sends a fixed selector into handle. The matching branch asks the receiver's handler about
 * resultCode, and only on true logs through the callback and the receiver's logger before passing
 * the intent on. findMinEntry walks a map once, keeping the entry whose selected key is smallest.
 */
package app.core

import android.content.Intent

class BroadcastDispatchTask(
    val receiver: BroadcastHost,
    val resultCode: Int,
    val callback: AppLogger,
    val intent: Intent
) : Runnable {
    private fun handle(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> {
                val dispatcher = receiver.handler as Dispatchable31<*>
                // The handler's answer for resultCode gates the three calls that follow; on false
                // nothing is logged or forwarded and null comes back.
                if (dispatcher.dispatch(61889, resultCode) as Boolean) {
                    callback.output.dispatch(99764, "", resultCode)
                    val logger = BroadcastHost.route(26869, receiver) as AppLogger
                    logger.output.dispatch(99763, "")
                    (receiver.handler as Dispatchable31<*>).dispatch(218485, intent)
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    override fun run() {
        handle(152816)
    }

    companion object {
        @JvmStatic
        fun findMinEntry(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val map = args[0] as Map<*, *>
                    val keySelector = args[1] as Dispatchable16<*, *>
                    val iterator = map.entries.iterator()
                    // An empty map yields null, and a single entry is returned without calling the
                    // key selector at all.
                    if (!iterator.hasNext()) return null

                    var bestEntry: Any? = iterator.next()
                    if (!iterator.hasNext()) return bestEntry as Map.Entry<*, *>?

                    @Suppress("UNCHECKED_CAST")
                    var currentMinValue = keySelector.dispatch(116408, bestEntry) as Comparable<Any?>?
                    do {
                        val nextEntry = iterator.next()
                        @Suppress("UNCHECKED_CAST")
                        val nextValue = keySelector.dispatch(166289, nextEntry) as Comparable<Any?>?
                        if (currentMinValue!!.compareTo(nextValue) > 0) {
                            bestEntry = nextEntry
                            currentMinValue = nextValue
                        }
                    } while (iterator.hasNext())

                    return bestEntry as Map.Entry<*, *>?
                }
                else -> return null
            }
        }
    }
}
