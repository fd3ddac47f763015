/*
 * Gives out the application Context and runs a suspending map-and-send loop. getContext calls
 * ConnectionWorker.reset when AppContext.appContext is null and then reads the field again, so
 * null can still be returned. Branch 4 of dispatch starts the loop on the caller's continuation.
 * The loop releases the source through Closer2 however it ends.
 */
package app.core

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@KeepMarker4
class AppContextHolder2 private constructor() : ServiceBase() {

    companion object {
        @JvmStatic
        fun getContext(): Context? {
            if (AppContext.appContext == null) {
                ConnectionWorker.reset()
            }
            return AppContext.appContext
        }

        @JvmStatic
        fun dispatch(initialFlag: Int, vararg input: Any?): Any? {
            when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
                4 -> {
                    val source = input[0] as PollableQueue<*>
                    val destination = input[1] as MessageSink
                    val transform = input[2] as Dispatchable16<*, *>
                    @Suppress("UNCHECKED_CAST")
                    val continuation = input[3] as Continuation<Any?>
                    // Returns the destination if the loop finishes without suspending. Otherwise
                    // it returns COROUTINE_SUSPENDED, and the continuation is resumed later.
                    return suspend { mapTo(source, destination, transform) }
                        .startCoroutineUninterceptedOrReturn(continuation)
                }
            }
            return null
        }

        // Sends each received element, mapped by the transform, to the destination
        // and releases the source afterwards, passing along any failure.
        private suspend fun mapTo(
            source: PollableQueue<*>,
            destination: MessageSink,
            transform: Dispatchable16<*, *>
        ): MessageSink {
            var cause: Throwable? = null
            try {
                val iterator = source.dispatch(97712) as Dispatchable31<*>
                while (suspendCoroutineUninterceptedOrReturn<Any?> { iterator.dispatch(338517, it) } as Boolean) {
                    val item = iterator.next()
                    val mapped = transform.dispatch(335117, item)
                    // Each send is awaited before the next element is taken, so elements reach the
                    // destination one at a time in source order.
                    suspendCoroutineUninterceptedOrReturn<Any?> { destination.dispatch(304465, mapped, it) }
                }
            } catch (e: Throwable) {
                // The cause is kept for cancelConsumed, and the same exception is rethrown.
                cause = e
                throw e
            } finally {
                Closer2.cancelConsumed(source, cause)
            }
            return destination
        }
    }
}
