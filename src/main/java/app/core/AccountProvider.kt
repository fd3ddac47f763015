/*
 * Builds a DataStoreCardController for the app provider and, through static dispatch, either
 * groups the elements of a PollableQueue into lists keyed by a selector or wraps a map with a key
 * function. Instance calls enter through dispatch, which reduces the selector in handle and either
 * creates the controller or defers to LambdaBase. groupInto is a resumable state machine. Before
 * each call that may suspend, it writes every local it needs into a GroupIntoContinuation frame,
 * and when resumed it reads them back from that frame. The queue is cancelled through Closer2
 * whether grouping finishes or throws.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountProvider(@JvmField val appProvider: GlucoseRangesFragment3) :
    LambdaBase<DataStoreCardController>(0), Invoker13<DataStoreCardController> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    // The selector is reduced by the dispatch key before it is matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchKey.key())
        return when (selector) {
            // Any other selector is passed, already reduced, to LambdaBase.dispatch.
            948 -> createController()
            else -> super.dispatch(selector, *os)
        }
    }

    /**
     * Resolves the account in two dispatch hops: appProvider.app gives a ClarityAccountModule, and
     * that module gives a ClarityAccount. A null account is passed to ClarityApiClient as is, and
     * a module result of another type fails the cast.
     */
    private fun createController(): DataStoreCardController {
        val provider = appProvider
        val fragment = provider.app
        val repository = fragment.dispatch(72905) as ClarityAccountModule
        val account = repository.dispatch(304968) as ClarityAccount?

        return DataStoreCardController(provider, ClarityApiClient(account = account))
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Selector 2 expects the queue, destination map, key function and continuation, in
            // that order. Selector 3 expects a map and a key function. Any other selector returns
            // null.
            return when (i % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> groupInto(
                    os[0] as PollableQueue<Any?>,
                    os[1] as MutableMap<Any?, Any?>,
                    os[2] as Dispatchable16<*, *>,
                    os[3] as Dispatchable124<Any?>
                )
                3 -> dispatchInstance(
                    os[0] as Map<Any?, Any?>,
                    os[1] as Dispatchable16<Any?, Any?>
                )
                else -> null
            }
        }

        // Dispatchable124 loop: drains the queue into lists keyed by the selector's result,
        // suspending whenever the iterator has to wait for the next element.
        @Suppress("UNCHECKED_CAST")
        private fun groupInto(
            queue: PollableQueue<*>,
            destination: MutableMap<Any?, Any?>,
            keyOf: Dispatchable16<*, *>,
            continuation: Dispatchable124<*>
        ): Any? {
            var channel = queue
            var map = destination
            var selector = keyOf
            val frame: GroupIntoContinuation
            // A frame counts as resumed only if it is a GroupIntoContinuation with the high bit of
            // label set. Otherwise a new frame wrapping the caller's continuation starts the loop
            // at label 0.
            if (continuation is GroupIntoContinuation &&
                BitMath.maskBits(continuation.label, Int.MIN_VALUE) != 0
            ) {
                // Subtracting Int.MIN_VALUE clears that high bit, so the checks below see the
                // plain state; for example, a label of Int.MIN_VALUE + 1 becomes 1.
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = GroupIntoContinuation(continuation)
            }
            var result = frame.result
            val suspended = SuspendMarker.suspended
            val label = frame.label
            lateinit var iterator: Dispatchable31<*>
            var cause: Throwable? = null
            var channelRef = channel
            var channelAlias = channel
            var channelCopy = channel
            // Label 0 is the first entry and label 1 is a resume after the iterator suspended; any
            // other label is rejected.
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("")
                }
                // On resume every local, including the iterator and the destination map, is
                // restored from the frame, so grouping continues where it stopped.
                iterator = frame.iterator as Dispatchable31<*>
                channelCopy = frame.channelCopy as PollableQueue<Any?>
                cause = frame.cause as Throwable?
                channel = frame.channel as PollableQueue<Any?>
                channelAlias = frame.channelAlias as PollableQueue<Any?>
                selector = frame.keySelector as Dispatchable16<*, *>
                map = frame.destination as MutableMap<Any?, Any?>
                channelRef = frame.channelRef as PollableQueue<Any?>
            } else {
                ResultChecks.throwOnFailure(result)
            }
            try {
                if (label != 0) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    // The iterator is taken from the queue only on first entry; on resume it comes
                    // from the frame instead.
                    iterator = channel.dispatch(189800) as Dispatchable31<*>
                    channelCopy = channel
                    channelRef = channelCopy
                    channelAlias = channelRef
                    // All locals are saved and label is set to 1 before the call. A suspended call
                    // returns from here, and the next entry must find the frame ready to restore.
                    frame.channelRef = channelRef
                    frame.destination = map
                    frame.keySelector = selector
                    frame.channelAlias = channelAlias
                    frame.channel = channel
                    frame.cause = cause
                    frame.channelCopy = channelCopy
                    frame.iterator = iterator
                    frame.label = 1
                    result = iterator.dispatch(16209, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // result holds the iterator's Boolean answer, either from the call above or from
                // the resumed frame; false ends the loop.
                while (result as Boolean) {
                    val item = iterator.next()
                    val k = selector.dispatch(93386, item)
                    // Elements with equal keys share one list, so items a, b, c with keys 1, 2, 1
                    // give {1=[a, c], 2=[b]}. A key that already maps to a non-list value fails
                    // the cast on the next line.
                    val list = map[k] ?: ArrayList<Any?>().also { map[k] = it }
                    (list as MutableList<Any?>).add(item)
                    frame.channelRef = channelRef
                    frame.destination = map
                    frame.keySelector = selector
                    frame.channelAlias = channelAlias
                    frame.channel = channel
                    frame.cause = cause
                    frame.channelCopy = channelCopy
                    frame.iterator = iterator
                    frame.label = 1
                    result = iterator.dispatch(16209, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including one delivered through result on resume, cancels the queue
                // with that throwable and is then rethrown.
                try {
                    throw e
                } finally {
                    Closer2.cancelConsumed(channel, e)
                }
            }
            // cause is never assigned a throwable on this path, so normal completion cancels the
            // queue without an error and returns the filled map.
            Closer2.cancelConsumed(channel, cause)
            return map
        }

        @Suppress("UNCHECKED_CAST")
        private fun <K, V> dispatchInstance(
            instance: Map<K, V>,
            keyOf: Dispatchable16<K, V>
        ): Map<K, V> {
            // A TypedMap2 is unwrapped through dispatch(12067) and passed back through
            // dispatchStatic with the key function. Any other map is wrapped together with keyOf
            // in a DefaultingMap2.
            return when (instance) {
                is TypedMap2 -> dispatchStatic(
                    218712,
                    instance.dispatch(12067) as Map<*, *>?,
                    keyOf
                ) as Map<K, V>
                else -> DefaultingMap2(
                    instance,
                    keyOf
                )
            }
        }
    }
}
