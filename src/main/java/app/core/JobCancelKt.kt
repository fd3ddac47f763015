/*
 * Cancels the job behind a ContextCarrier through ChangeListener2.cancelJobOrCopy, choosing how to
 * build the cause from the reduced selector. Remainder 2 passes a given cause. Remainder 1 builds
 * a CancellationException from a message and an optional throwable.
 */
package app.core

import java.util.concurrent.CancellationException

@KeepMarker4
fun cancel(selector: Int, vararg args: Any?): Any? {
    when (selector % (0x4f9f5f50 xor Constants3.key())) {
        3 -> {
            // Only the cast runs here, so a wrong argument type fails with ClassCastException, and
            // nothing is cancelled.
            args[0] as ContextCarrier
            return null
        }
        2 -> {
            val carrier: ContextCarrier = args[0] as ContextCarrier
            val cause: CancellationException? = args[1] as CancellationException?
            val mask: Int = args[2] as Int
            // When flag 1 is set in the mask, the supplied cause is dropped and null is passed
            // instead.
            ChangeListener2.cancelJobOrCopy(42209, carrier, if (BitFlags.mask(mask, 1) != 0) null else cause)
            return null
        }
        1 -> {
            val carrier: ContextCarrier = args[0] as ContextCarrier
            val message: String = args[1] as String
            var stack: Throwable? = args[2] as Throwable?
            if (BitMask.mask(args[3] as Int, 2) != 0) {
                stack = null
            }
            ChangeListener2.cancelJobOrCopy(
                42209, carrier, CollectionDeferred.newCancellation(
                    99764, message, stack
                ) as CancellationException?
            )
            return null
        }
        else -> {
            return null
        }
    }
}
