/*
 * Wraps a StreamSource so that collecting goes through a ForwardingCollector, which pairs the
 * caller's collector with this wrapper, while the wrapped source does the emitting. A companion
 * helper combines three Longs through LongMath.
 */
package app.core

class SafeCollector(@JvmField val source: StreamSource, @JvmField val action: StreamAction) :
    StreamSource {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
            1 -> {
                val collector = args[0] as StreamCollector
                val continuation = args[1] as ContinuationHandle
                CollectContinuation(this, continuation)
                source.dispatch(19800, ForwardingCollector(collector, this), continuation)
                UnitValue.instance
            }
            615 -> {
                val collector = args[0] as StreamCollector
                val continuation = args[1] as ContinuationHandle
                // Unlike the other case, this one returns the source's own dispatch result rather
                // than UnitValue.instance.
                source.dispatch(54333, ForwardingCollector(collector, this), continuation)
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun sumOfLongs(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                // Combines right to left: combine(a, combine(b, c)).
                3 -> LongMath.combine(args[0] as Long, LongMath.combine(args[1] as Long, args[2] as Long))
                else -> null
            }
        }
    }
}
