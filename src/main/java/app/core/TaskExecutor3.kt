/*
 * Thread pool executor that wraps every submitted command before running it, plus a companion
 * helper that sorts a character array with a comparator built from an evaluator. execute passes
 * the command to a provider obtained from ProviderHolder3, and the Runnable that provider returns
 * is what the underlying pool actually runs.
 */
package app.core

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor3(
    analytics: FirebaseAnalytics,
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit?,
    queue: BlockingQueue<Runnable>,
) : ThreadPoolExecutor(0, 1, 30, unit, queue) {
    companion object {

        @JvmStatic
        fun buildList(
            i: Int, vararg os: Any?
        ): Any? {
            val xorKey = 0x4f9f5f50 xor KeyState.key()
            return when (i % xorKey) {
                2 -> {
                    val chars = os[0] as CharArray
                    val evaluator = os[1] as Dispatchable16<*, *>
                    // Sorts through ReadingHandler with a KeyComparator wrapped around the
                    // evaluator and returns the result as a nullable list.
                    val comparator = KeyComparator(
                        evaluator = evaluator
                    )
                    (ReadingHandler.sortChars(
                        65232,
                        chars,
                        comparator,
                    ) as List<*>?)
                }

                else -> null
            }
        }
    }

    private fun executeImpl(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            1762 -> {
                val command = os[0] as Runnable?
                run {
                    // The wrapper's result is cast to Runnable, so a non-Runnable result throws
                    // ClassCastException before anything is queued.
                    val dispatchable = ProviderHolder3.getProvider(306962) as Dispatchable108
                    super.execute(
                        (dispatchable.dispatch(303801, command)) as Runnable
                    )
                }
                null
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?) = executeImpl(i, *os)
    /**
     * Every execute call goes through the wrapping path, including the calls that the inherited
     * submit methods make.
     */
    override fun execute(runnable: Runnable?) {
        executeImpl(316396, runnable)
    }
}
