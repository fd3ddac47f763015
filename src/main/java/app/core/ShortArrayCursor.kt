/*
 * Iterates over a ShortArray with a mutable index that starts at zero. One dispatch case returns
 * the boxed element at the index and advances it, another reports whether the index is still below
 * the array size, and hasNext is read through handle. The companion parses a string into a
 * base-ten BigInteger and reads a byte after an index range check, with a fallback.
 */
package app.core

import java.math.BigInteger

@Keep
class ShortArrayCursor(@Keep @JvmField val array: ShortArray) : ShortCursor() {
    @JvmField
    var index: Int = 0

    private fun handle(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            1 -> {
                val current = index
                val array = this.array
                // Reading past the end throws NoSuchElementException carrying the index and leaves
                // the index unchanged; for an array of size 2 the reads return elements 0 and 1,
                // and the third read throws with "2".
                if (current >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = 1 + current
                return ShortBoxes.box(array[current])
            }
            2168 -> return index < array.size
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun hasNext(): Boolean = handle(286106) as Boolean

    companion object {
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? {
            val number: Number
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val text = args[0] as String
                    number = StringNumbers.call(379869, text, 10) as BigInteger
                }
                4 -> {
                    // Byte at the index, or the fallback's value when the index is out of range.
                    val bytes = args[0] as ByteArray
                    val index = args[1] as Int
                    val fallback = args[2] as Dispatchable16<Any?, Any?>
                    // The index is accepted from zero up to and including the value ArrayIndices
                    // returns for the array; otherwise the fallback is given the index and the
                    // value of its ByteHolder is returned.
                    number = if (index >= 0 && index <= (ArrayIndices.call(376056, bytes) as Int))
                        ByteArrayOps.call(111280, bytes, index) as Byte
                    else
                        (fallback.dispatch(243029, index) as ByteHolder).value
                }
                else -> return null
            }
            return number
        }
    }
}
