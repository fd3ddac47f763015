package app.core

import java.util.concurrent.CancellationException

/**
 * Closes the channel a consumer has read from once it is done with it: the channel is cancelled,
 * with the consumer's error (as a [CancellationException]) when it failed. Its callers name the
 * one operation in several ways ([cancelConsumed], [closeWith], [close], ...).
 */
object Closer2 {

    @JvmStatic
    fun cancelConsumed(channel: PollableQueue<*>?, cause: Throwable?) {
        var cancellation: CancellationException? = null
        if (cause != null) {
            cancellation = cause as? CancellationException
            if (cancellation == null) {
                cancellation = CancellationException("")
                cancellation.initCause(cause)
            }
        }
        channel!!.dispatch(3033, cancellation)
    }

    // The same close under the other names its callers use.
    @JvmStatic fun closeWith(channel: PollableQueue<*>?, cause: Throwable?) = cancelConsumed(channel, cause)
    @JvmStatic fun close(channel: PollableQueue<*>?, cause: Throwable?) = cancelConsumed(channel, cause)
    @JvmStatic fun closeFinally(channel: PollableQueue<*>?, cause: Throwable?) = cancelConsumed(channel, cause)
    @JvmStatic fun release(channel: PollableQueue<*>?, cause: Throwable?) = cancelConsumed(channel, cause)
    @JvmStatic fun closeWithSuppressed(channel: PollableQueue<*>?, cause: Throwable?) = cancelConsumed(channel, cause)
    @JvmStatic fun closeWithCause(channel: PollableQueue<*>?, cause: Throwable?) = cancelConsumed(channel, cause)
}
