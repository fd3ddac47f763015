/*
 * Walks a byte slice from a start position up to a limit, both read from the source once at
 * construction. The numbered cases of dispatch do the work: one returns the byte at position and
 * advances, one compares position with limit, and one refuses removal. hasNext, next and remove
 * forward to dispatch with fixed fingerprints. The companion's mapToList turns an int array into a
 * list through IntArrayOps, using a KeyComparator built from the selector.
 */
package app.core

import java.util.NoSuchElementException

open class ByteArrayIterator2(val source: ByteSlice, marker: ByteString3?) : ByteIterator2 {

    var position: Int = source.dispatch(184195) as Int
    val limit: Int

    init {
        // Iteration stops at the start position plus the count reported by the source.
        limit = position + (source.dispatch(111285) as Int)
    }

    override fun dispatch(fingerprint: Int, vararg helperArgs: Any?): Any? {
        when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
            2471 -> {
                val p = position
                // Reading at or past the limit throws NoSuchElementException and leaves position
                // unchanged.
                if (p >= limit) throw NoSuchElementException()
                // The source must be a ByteSlice2 at runtime, or this cast throws
                // ClassCastException.
                val arr = (source as ByteSlice2).bytes
                position = p + 1
                return arr[p]
            }
            2168 -> return position < limit
            2608 -> return dispatch(75374) as Byte
            3115 -> throw UnsupportedOperationException()
        }
        return null
    }

    override fun hasNext(): Boolean {
        return dispatch(121115) as Boolean
    }

    override fun next(): Any? {
        return dispatch(355612)
    }

    override fun remove() {
        dispatch(252520)
    }

    companion object {
        @JvmStatic
        fun mapToList(fingerprint: Int, vararg helperArgs: Any?): Any? {
            when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val arr = helperArgs[0] as IntArray
                    val selector = helperArgs[1] as Dispatchable16<Any?, Any?>
                    return IntArrayOps.dispatchStatic(53720, arr, KeyComparator(selector)) as List<*>
                }
            }
            return null
        }
    }
}
