/*
 * Holds a fixed-size byte array wrapped by a Buffer2 handle, and wrapBuffer flushes that handle
 * before exposing the same array as a ByteSequence2. A companion helper filters short arrays.
 */
package app.core

class ByteSink2 private constructor(byteBufferSize: Int) {
    @JvmField
    val buffer: ByteArray = ByteArray(byteBufferSize)
    @JvmField
    val handle: Buffer2 = Buffer2.wrap(buffer)

    constructor(byteBufferSize: Int, byteSequenceIterator: ByteSequenceIterator?) : this(byteBufferSize)

    fun wrapBuffer(): ByteSequence2 {
        handle.flush()
        return ByteSequence2(buffer)
    }

    companion object {
        @JvmStatic
        fun filterShorts(
            shorts: ShortArray,
            remover: Dispatchable16<*, *>
        ): Collection<Short?> {
            val collection = ArrayList<Short?>()
            for (s1 in shorts) {
                // Elements are kept in their original order only when the predicate returns false,
                // so an empty array yields an empty list.
                if (!remover.test(s1)) {
                    collection.add(s1)
                }
            }
            return collection
        }
    }
}
