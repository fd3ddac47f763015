/*
 * Wraps a source Dispatcher146 and a three-argument mapper; collecting from it makes the source
 * emit into a ForwardingCollector built from the downstream collector and this instance. Remainder
 * 615 returns whatever the source returns, while remainder 1 also builds a CollectContinuation and
 * returns CompletionMarker.instance. The companion decodes a byte array the way ByteListDecoder
 * does, but with a SecondaryKeyComparator.
 */
package app.core

@Retained
class DelegatingFlow7(
    @JvmField val source: Dispatcher146<Any?>,
    @JvmField val mapper: ThreeArgFunction<*, *, *, *>
) : Dispatcher146<Any?> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.current())) {
            615 -> {
                val collector = os[0] as ValueCollector<*>
                val continuation = os[1] as Dispatchable124<*>
                source.dispatch(276879, ForwardingCollector(collector, this), continuation)
            }
            1 -> {
                val collector = os[0] as ValueCollector<*>
                val continuation = os[1] as Dispatchable124<*>
                CollectContinuation(this, continuation)
                source.dispatch(330597, ForwardingCollector(collector, this), continuation)
                // The source's return value is dropped here, and callers get the shared completion
                // marker instead.
                CompletionMarker.instance
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun decodeList(i: Int, vararg objectArray: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.current())) {
                3 -> {
                    val bs = objectArray[0] as ByteArray
                    val bk = objectArray[1] as ElementReader<*>
                    ByteListParser.dispatchStatic(84416, bs, SecondaryKeyComparator(bk)) as List<*>
                }
                else -> null
            }
        }
    }
}
