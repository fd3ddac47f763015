/*
 * Forwards calls to the wrapped delegate, wrapping the incoming target and this instance in a
 * CardMapper before passing it on with the continuation. The companion runs a binary search over
 * part of a list, comparing each element to a key through a ComparisonWrapper.
 */
package app.core

/**
 * Dispatcher that forwards codes 1 and 615 to [delegate], handing it a
 * [CardMapper] built from the given target and this instance.
 */
@Preserved
class DispatchDelegate(
    val delegate: Dispatcher,
) : Dispatcher {

    /**
     * The branch comes from i modulo (KeyState.key() xor a constant). Remainder 1 returns
     * Defaults.INSTANCE, 615 returns the delegate's own result, and any other remainder gives
     * null.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        1 -> {
            val target = os[0] as DispatchTarget?
            val continuation = os[1] as Dispatchable?
            SuspendContinuation(this, continuation)
            val source = delegate
            val mapper = CardMapper(target, this)
            source.dispatch(296064, mapper, continuation)
            Defaults.INSTANCE
        }
        615 -> {
            val target = os[0] as DispatchTarget?
            val continuation = os[1] as Dispatchable?
            val source = delegate
            val mapper = CardMapper(target, this)
            source.dispatch(280716, mapper, continuation)
        }
        else -> null
    }

    companion object {
        /**
         * Reads list, key, start, end and selector from args in that order, then returns
         * SortedSearch's Int result for the range between start and end.
         */
        @JvmStatic
        fun binarySearch(i: Int, vararg args: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            3 -> {
                val list = args[0] as List<*>
                val key = args[1] as Comparable<*>?
                val start = args[2] as Int
                val end = args[3] as Int
                val selector = args[4] as Dispatchable16<*, *>
                val comparison = ComparisonWrapper(selector, key)
                SortedSearch.binarySearch(184179, list, start, end, comparison) as Int
            }
            else -> null
        }
    }
}
