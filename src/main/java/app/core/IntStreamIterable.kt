/*
 * Exposes an IntStream as a Sequence<Int> backed by the stream's own iterator, so it can be
 * iterated only once.
 */
package app.core

import java.util.stream.IntStream

@Keep
class IntStreamIterable(val stream: IntStream) : Sequence<Int> {
    @Keep
    override fun iterator(): Iterator<Int> {
        return stream.iterator()
    }

    companion object {
        fun wrapTyped(o: Any?): Any? {
            return EventLog(o, null)
        }
    }
}
