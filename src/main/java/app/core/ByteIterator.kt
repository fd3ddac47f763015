/*
 * Walks the bytes array of a ByteSlice2 as a byte iterator, with a `position` cursor that advances
 * from 0 toward a `size` fetched once from the source. `hasNext`, `next`, `remove` and `dispatch`
 * all go through the private `iterate`, which reduces the code by a key-derived modulus and picks
 * a branch. Unmatched codes return null. The companion folds a BooleanArray through a BinaryOp.
 */
package app.core

import app.core.KeyState.key

@KeepMarker4
open class ByteIterator(val source: ByteSlice2) : ByteIterator2 {
    /**
     * Read once at construction, so later changes to the source's length are not seen by
     * `hasNext`.
     */
    val size: Int = source.dispatch(0x40A3D) as Int
    var position: Int = 0

    private fun iterate(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor key())) {
            // With `size` 0 this is false from the start.
            2168 -> return (position < size) // Boolean
            2471 -> {
                try {
                    val byte: Byte = source.bytes[position++]
                    return byte
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Rethrown as the exception the Iterator contract uses for reading past the
                    // end.
                    throw NoSuchElementException(e.message)
                }
            }
            2608 -> return dispatch(0x3F5DE) as Byte // Byte
            3115 -> throw UnsupportedOperationException()
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return iterate(i, *os)
    }

    override fun hasNext(): Boolean {
        return iterate(0x51176) as Boolean
    }

    override fun next(): Byte {
        return iterate(0xA30) as Byte
    }

    override fun remove() {
        iterate(0x3BC6E)
    }

    companion object {
        // Code 3 folds the boolean array into the accumulator with the given operation.
        @JvmStatic
        fun foldBooleans(
            seedArg: Int,
            vararg os: Any?): Any? {
            // When `os[0]` is empty, the incoming accumulator is returned unchanged. For example,
            // [true, false] with a count-the-trues operation and an accumulator of 0 gives 1.
            val seed = seedArg % (0x4f9f5f50 xor key())
            when (seed) {
                3 -> {
                    val elements = os[0] as BooleanArray
                    var acc = os[1]
                    val operation = os[2] as BinaryOp<Any?, Any?, Any?>

                    elements.forEach {
                        acc = operation.invoke(acc, it)
                    }
                    return acc
                }
            }
            return null
        }
    }
}
