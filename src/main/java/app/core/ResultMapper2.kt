/*
 * ResultMapper2 is a one-argument lambda that, on its dispatch route, passes the upstream source
 * to the given ItemList and returns that list's result. elementAtOrDefault walks a channel through
 * a suspending iterator and counts elements until the index matches. On every exit path it
 * releases the channel in finally.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Retained
class ResultMapper2(@JvmField val upstream: ResultMapper2Source) : LambdaBase<DispatchableResult>(1), Dispatchable16<ItemList, DispatchableResult> {
    override fun dispatch(method: Int, vararg args: Any?): Any? {
        // Remainders other than the one handled here fall through to LambdaBase.
        val index = method % (0x4f9f5f50 xor CoroutineConstants.key())
        return when (index) {
            1298 -> {
                val item = args[0] as ItemList
                item.dispatch(68718, upstream) as DispatchableResult?
            }
            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        /**
         * Returns the element at [index] of [channel], or the value from [defaultValue] when the
         * index is negative or the channel has fewer elements. The channel is released afterwards.
         */
        @JvmStatic
        suspend fun elementAtOrDefault(channel: PollableQueue<*>, index: Int, defaultValue: Dispatchable16<*, *>): Any? {
            var cause: Throwable? = null
            try {
                if (index < 0) {
                    // A negative index goes straight to the default without reading the channel,
                    // but finally still releases it.
                    return defaultValue.dispatch(131756, Boxing.call(329994, index) as Int?)
                }
                val iterator = channel.dispatch(301073) as Dispatchable31<*>
                var count = 0
                // The condition may suspend, because the iterator receives the continuation.
                while (suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> iterator.dispatch(23883, continuation) } as Boolean) {
                    val element = iterator.next()
                    // For index 2, count passes 0 and 1, and the third element is returned.
                    if (index == count++) {
                        return element
                    }
                }
                // When the channel runs out first, the default is called with a different route
                // code than on the negative path.
                return defaultValue.dispatch(74201, Boxing.call(329994, index) as Int?)
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // cause stays null on a normal return, so release can tell whether the call ended
                // by an exception.
                Closer2.release(channel, cause)
            }
        }
    }
}
