/*
 * Exposes a Stream as an ItemSequence whose iterator is the stream's own iterator, so, like any
 * Stream, it can be traversed only once.
 */
package app.core

import java.util.stream.Stream

@Preserved
class StreamIterable(val stream: Stream<*>) : ItemSequence<Any?> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> return stream.iterator()
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    @Preserved
    override fun iterator(): Iterator<*> {
        return dispatchInternal(278598) as Iterator<*>
    }
}
