/*
 * Wraps a ConnectionPool built from a keep-alive count, an interval and a time unit, and reports
 * two counts on it: all pooled connections, and those with no calls. Both counts are read while
 * holding the pool object's monitor. clear hands the work to the pool's dispatch. The companion
 * adds an indexed map that skips nulls and adds its results to a collection the caller supplies.
 */
package app.core

import java.util.concurrent.TimeUnit

/**
 * Wraps a [ConnectionPool] built from the given limits
 */
@Keep
class SubscriberBuffer(
    keepAliveDuration: Int,
    interval: Long,
    unit: TimeUnit
) {

    /**
     * With no arguments the pool is built with 5, 5 and minutes.
     */
    constructor() : this(5, 5L, TimeUnit.MINUTES)

    /**
     * pool of connections
     */
    @Keep
    val buffer = ConnectionPool(keepAliveDuration, interval, unit)

    /**
     * number of connections in the pool
     */
    @Keep
    fun sizeOrPending(): Int {
        return synchronized(buffer) {
            buffer.connections.size
        }
    }

    /**
     * forwards to the dispatcher of [buffer]
     */
    @Keep
    fun clear() {
        buffer.dispatch(257081)
    }

    /**
     * number of connections whose call list is empty
     */
    @Keep
    val pending: Int
        get() {
            var result = 0
            synchronized(buffer) {
                for (connection in buffer.connections) {
                    if (connection.calls.isEmpty()) {
                        result = result + 1
                        // The count turns negative only by wrapping past Int.MAX_VALUE, and the
                        // overflow helper is then called instead of returning a wrong number.
                        if (result < 0) {
                            ListUtils.throwCountOverflow()
                        }
                    }
                }
            }
            return result
        }

    @Keep
    companion object {
        /**
         * Adds the non-null results of [transform] for each indexed element of [iterable] to [collection]
         */
        @JvmStatic
        fun collectIndexedNotNull(
            iterable: Iterable<*>,
            collection: MutableCollection<Any?>,
            transform: BinaryOp<Int, Any?, Any?>
        ): MutableCollection<Any?> {
            var index = 0
            for (item in iterable) {
                val next = index + 1
                // The index turns negative only after wrapping past Int.MAX_VALUE elements, and
                // then the branch depends on FlagSet2.isAtLeast(1, 3, 0): when that is false an
                // ArithmeticException is thrown, otherwise the index-overflow helper is called.
                if (index < 0) {
                    if (!FlagSet2.isAtLeast(1, 3, 0)) {
                        // decodes the exception message
                        val shift = (KeySource.current() xor 0xb2b).toShort()
                        val offset = (KeySource.current() xor 0x38e).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            val shifted = codec.toCode(code) - IntOps.sum(shift.toInt(), length)
                            codes[length] = codec.fromCode((shifted and offset.toInt()) + (shifted or offset.toInt()))
                            length = (length and 1) + (length or 1)
                        }
                        val message = String(codes, 0, length)
                        throw ArithmeticException(message)
                    }
                    ListUtils.throwIndexOverflow()
                }
                // Null results are dropped, so the collection can grow by fewer items than there
                // are elements: for a, b and c, with transform returning null at index 1, two
                // results are added.
                val result = transform.invoke(index, item)
                if (result != null) {
                    collection.add(result)
                }
                index = next
            }
            return collection
        }
    }
}
