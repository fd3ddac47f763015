/*
 * Wraps a delegate resource so that a transfer into a Buffer2 first passes its byte count through
 * source, then lets the superclass do the transfer. An InterruptedException during either step
 * surfaces as InterruptedIOException.
 */
package app.core

import java.io.InterruptedIOException

@KeepMarker4
class InterruptibleTransfer @KeepMarker4 constructor(
    @JvmField val source: RateLimiter,
    @JvmField val target: Dispatchable123,
    delegate: Dispatchable123
) : WrappedResource(delegate) {

    // Routes a dispatch id to its handler; ids without a handler go to the superclass.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor DispatchSeed.value())
        when (index) {
            1767 -> {
                val sink = args[0] as Buffer2
                val byteCount = args[1] as Long
                val transferred: Long
                try {
                    transferred = super.dispatch(13278, sink, source.dispatch(379869, byteCount) as Long) as Long
                } catch (e: InterruptedException) {
                    // Catching the exception cleared the interrupt flag, so it is set again for
                    // callers to see.
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException(StringDecoder6.decodeString("", ShortMath2.xor(RandomSource3.nextInt(), -31244).toShort()))
                }
                return transferred
            }
            else -> return super.dispatch(index, *args)
        }
    }
}
