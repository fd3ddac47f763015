/*
 * Handles two salted dispatch keys itself and hands every other key, already reduced, to
 * DelegatingChannel. One case forwards a throwable to a static handler, together with a channel
 * fetched through this object's own dispatch, and returns true. The other passes a cancellation
 * exception, or null, to the delegate and returns null.
 */
package app.core

import java.util.concurrent.CancellationException

open class DeferredJob<E>(channel: Dispatchable134, config: Config<E>, serial: Boolean) :
    DelegatingChannel<E>(channel, config, serial), EventChannel<E> {

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val i1 = key % (0x4f9f5f50 xor DispatchSalt.current())
        when (i1) {
            // Hands the failure to the handler and reports it as handled
            12 -> {
                val cause = args[0] as Throwable
                WhatsNewLayoutParams.callStatic(280108, dispatch(189105) as Dispatchable134, cause)
                return true
            }

            // Cancels the delegate; a cause that is not a cancellation gets wrapped in one
            20 -> {
                val cause = args[0] as Throwable?
                val l = this.delegate
                var e1: CancellationException? = null
                if (cause != null) {
                    if (cause is CancellationException) {
                        e1 = cause
                    }
                    // A non-null cause that is not already a cancellation becomes the cause of a
                    // new one. A null cause leaves e1 null, so the delegate receives null.
                    if (e1 == null) {
                        e1 = CollectionDeferred.newCancellation(
                            99764,
                            (TypeNames.dispatchStatic2(241733, this) as String) +
                                    StringDecoder.decode("", KeyMixer.mix(RandomSource3.nextInt(), -29629).toShort()),
                            cause
                        ) as CancellationException
                    }
                }
                l.dispatch(129654, e1)
                return null
            }
        }

        return super<DelegatingChannel>.dispatch(i1, *args)
    }
}
