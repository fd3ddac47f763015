/*
 * For an ItemRecord, clears the owner's service pageCount and passes the service, item, settings
 * and logger to PdfDownloader, returning UnitValue; any other remainder goes to LambdaBase's
 * dispatch. The companion also returns a map's size and starts singleOrNull on a continuation
 * supplied by the caller. singleOrNull takes an iterator from the channel, runs up to two
 * suspending checks around one element, and closes the channel on every exit.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Keep2
class SuspendCollector(@JvmField val owner: ReportGenerator) :
    LambdaBase<UnitValue>(1), ItemCollector<ItemRecord, UnitValue> {

    private fun emitCheck(operation: Int, vararg args: Any?): Any? {
        val op = operation % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1298 -> {
                val item = args[0] as ItemRecord
                // pageCount is reset before the download call, so that call never sees a stale
                // count.
                owner.service.pageCount = null
                PdfDownloader.dispatchStatic(226387, owner.service, item, owner.settings, owner.logger)
                UnitValue.value
            }
            else -> super.dispatch(op, *args)
        }
    }

    override fun dispatch(operation: Int, vararg args: Any?): Any? =
        emitCheck(operation, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(operation: Int, vararg args: Any?): Any? {
            return when (operation % (0x4f9f5f50 xor KeyState.key())) {
                2 -> (args[0] as Map<*, *>).size
                3 -> {
                    val channel = args[0] as SourceChannel
                    @Suppress("UNCHECKED_CAST")
                    val continuation = args[1] as Continuation<Any?>
                    // Runs the lookup on the caller's continuation; may return the suspension marker
                    (suspend { singleOrNull(channel) }).startCoroutineUninterceptedOrReturn(continuation)
                }
                else -> null
            }
        }

        // Returns the only element of the channel, or null when it is empty or holds more than one
        private suspend fun singleOrNull(channel: SourceChannel): Any? {
            // Holds the failure, if any, so the close in finally receives it; it stays null on
            // either normal return.
            var cause: Throwable? = null
            try {
                val iterator = channel.dispatch(201311) as Dispatchable31<*>
                // If the first suspending check returns false, the channel had no element and null
                // is returned.
                if (!(suspendCoroutineUninterceptedOrReturn<Any?> { iterator.dispatch(227244, it) } as Boolean)) {
                    return null
                }
                val element = iterator.next()
                // The element is taken before the second check, so a true result discards an
                // element that was already read.
                if (suspendCoroutineUninterceptedOrReturn<Any?> { iterator.dispatch(327006, it) } as Boolean) {
                    return null
                }
                return element
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // Runs on both early returns and on a rethrow, so the channel is closed exactly
                // once per call.
                Closer2.close(channel, cause)
            }
        }
    }
}
