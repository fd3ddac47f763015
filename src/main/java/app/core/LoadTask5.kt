/*
 * Runnable whose run passes a fixed code to the instance dispatcher. In its one case, that
 * dispatcher locks a LoadState and clears its scheduled flag. Depending on a check made through
 * state.items, it then logs a decoded message and passes its RemoteCallback back to state.items.
 * The companion has two static cases. One starts a suspend collection that drains a PollableQueue
 * into a LinkedHashMap. The other converts a Double to Long before a flag check.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoadTask5(
    @JvmField val state: LoadState,
    @JvmField val callback: RemoteCallback
) : Runnable {
    override fun run() {
        dispatch(360014)
    }

    fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    // Operation codes are reduced by a runtime key before being matched.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Holding the LoadState monitor keeps the flag reset, the check and the callback
            // hand-off from interleaving with other code that synchronizes on the same state.
            3173 -> synchronized(state) {
                // scheduled is cleared before the check, so it ends false in every run that
                // reaches this case, whatever the check returns.
                state.scheduled = false
                // The message is logged and the callback handed over with code 3 only when
                // invoke(353019) returns false.
                if (!(state.items.invoke(353019) as Boolean)) {
                    val log = (state.items.invoke(261275) as AppLogger).verboseLogger
                    val key = IntXor.of(RuntimeSeed.value(), -10094).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = GlyphCodec.forCode(c)
                        val code = codec.decode(c)
                        // Each code point is lowered by key + n, so the shift grows by one per
                        // character.
                        codes[n] = codec.encode(code - (key + n))
                        n = IntSum.of(n, 1)
                    }
                    log.invoke(326146, String(codes, 0, n))
                    state.items.invoke(3, callback)
                }
            }
        }
        return null
    }

    companion object {

        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val src = os[0] as PollableQueue<*>
                    val pick = os[1] as Dispatchable16<Any?, Any?>
                    val spicker1 = os[2] as Dispatchable16<Any?, Any?>
                    @Suppress("UNCHECKED_CAST")
                    val continuation = os[3] as Continuation<Any?>
                    (suspend { collectInto(src, pick, spicker1) }).startCoroutineUninterceptedOrReturn(continuation)
                }
                3 -> {
                    val flags = os[0] as Dispatchable150<*>
                    val index = os[1] as Double
                    // Only a Double inside the Long range is converted, and toLong truncates
                    // toward zero, so 3.9 becomes 3. NaN fails both comparisons, and any value
                    // outside the range gives false without calling flags.
                    val value: Long? = if (index >= Long.MIN_VALUE.toDouble() && index <= Long.MAX_VALUE.toDouble()) {
                        index.toLong()
                    } else {
                        null
                    }
                    value?.let { flags.dispatch(251583, it) as Boolean } ?: false
                }
                else -> null
            }
        }

        // Drains the source into a map; the source is always released, with the failure if one occurred.
        private suspend fun collectInto(src: PollableQueue<*>, pick: Dispatchable16<Any?, Any?>, spicker1: Dispatchable16<Any?, Any?>): Map<Any?, Any?> {
            // LinkedHashMap keeps first-insertion order. When pick yields a key that is already
            // present, the later value from spicker1 replaces the earlier one but keeps the
            // original position.
            val target = LinkedHashMap<Any?, Any?>()
            var cause: Throwable? = null
            try {
                val iterator = src.dispatch(178289) as Dispatchable29
                // Each step hands the continuation to the iterator's dispatch, which may suspend.
                // The loop goes on while the resumed or returned value is true.
                while (suspendCoroutineUninterceptedOrReturn<Any?> { iterator.dispatch(154341, it) } as Boolean) {
                    val element = iterator.next()
                    target[pick.dispatch(381161, element)] = spicker1.dispatch(93386, element)
                }
            } catch (e: Throwable) {
                // The failure is recorded so the finally block can pass it on, and the exception
                // is rethrown unchanged.
                cause = e
                throw e
            } finally {
                Closer2.release(src, cause)
            }
            return target
        }
    }
}
