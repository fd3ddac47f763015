/*
 * A broadcast receiver whose callback, and a static map-building helper, run through
 * integer-selected branches; the branch taken depends on the value KeySeed supplies at run time.
 * When a received broadcast reaches branch 4, it decrements the shared latch so a thread waiting
 * on it can continue. The helper folds an iterated sequence into a map keyed per item.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.CountDownLatch

@Keep2
open class CountDownReceiver(
    bk: ActivityLauncher6,
    val latch: CountDownLatch
) : BroadcastReceiver() {

    // The selector is reduced by the runtime key before it picks a branch.
    private fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeySeed.current())) {
            // The casts run before countDown, so arguments of the wrong type throw
            // ClassCastException and the latch stays unchanged.
            4 -> {
                val context = os[0] as Context
                val intent = os[1] as Intent
                // Once the latch is at zero, further broadcasts change nothing.
                latch.countDown()
                null
            }
            else -> null
        }

    operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        @JvmStatic
        fun foldIntoMap(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeySeed.current())) {
                3 -> {
                    val tl = os[0] as Dispatchable59<*, *>
                    val sl = os[1] as ResultFunction<*, *, *, *, *>
                    val result = mutableMapOf<Any?, Any?>()
                    val iterator = tl.findMinimum(291295) as Iterator<*>
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val key = tl.findMinimum(8010, item)
                        // The last argument is true only for a key not yet stored; a stored null
                        // counts as present. With items a and b sharing key k, a gets (k, null, a,
                        // true) and b gets (k, first result, b, false).
                        result[key] = sl.dispatch(310026, key, result[key], item, result[key] == null && key !in result)
                    }
                    result
                }
                else -> null
            }
    }

    /**
     * Whether this decrements the latch depends on how 306964 reduces under the current key.
     */
    override fun onReceive(context: Context, intent: Intent) {
        dispatch(306964, context, intent)
    }
}
