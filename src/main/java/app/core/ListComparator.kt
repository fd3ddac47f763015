/*
 * Orders ByteStrings by their bytes and offers index-keyed helpers for lists and byte arrays. Each
 * dispatch entry point reduces its index modulo the constant xor DispatchKey.current() before
 * choosing a case, and unknown cases return null.
 */
package app.core

import java.util.Arrays

@KeepMarker4
class ListComparator : Comparator<ByteString> {

    /**
     * Compares byte by byte until a difference or until either string runs out; when one is a
     * prefix of the other, the tie is settled by comparing the Int each string returns for its
     * dispatch call.
     */
    override fun compare(a: ByteString, b: ByteString): Int {
        val ai = a.iterator() as ByteIterator3
        val bi = b.iterator() as ByteIterator3
        while (ai.hasNext() && bi.hasNext()) {
            // bytes are compared as unsigned values
            val cmp = Integer.compare((ai.invoke(19779) as Byte).toInt() and 255, (bi.invoke(73497) as Byte).toInt() and 255)
            if (cmp != 0) {
                return cmp
            }
        }
        return Integer.compare(a.dispatch(376030) as Int, b.dispatch(310801) as Int)
    }

    companion object {
        @JvmStatic
        fun dispatchListOps(index: Int, vararg args: Any?): Any? {
            return when (index % (0x4f9f5f50 xor DispatchKey.current())) {
                // Returns the last position whose item equals target by ==, or -1 when it never
                // occurs.
                2 -> {
                    val source = args[0] as ItemSequence<*>
                    val target = args[1]
                    var lastIndex = -1
                    var position = 0
                    for (item in source) {
                        // The counter turns negative only after wrapping past Int.MAX_VALUE, and
                        // then the index overflow error is thrown.
                        if (position < 0) {
                            IndexChecks.throwIndexOverflow()
                        }
                        if (target == item) {
                            lastIndex = position
                        }
                        position++
                    }
                    lastIndex
                }
                // Copies from offset up to size, an exclusive end index; on the second path a size
                // beyond the array length throws before copying, and the slice is then passed
                // through requireBytes.
                3 -> {
                    val data = args[0] as ByteArray
                    val offset = args[1] as Int
                    val size = args[2] as Int
                    val sliced = if (FlagSet2.isAtLeast(1, 3, 0)) {
                        ArrayOps3.copyRange(data, offset, size)
                    } else {
                        if (size > data.size) throw IndexOutOfBoundsException("" + size + "" + data.size)
                        Arrays.copyOfRange(data, offset, size)
                    }
                    ByteArrayOps.requireBytes(364518, sliced) as ByteArray
                }
                else -> null
            }
        }
    }

    /**
     * Only key 1563 maps to compare; any other key yields null.
     */
    fun dispatch(index: Int, vararg args: Any?): Any? {
        return when (index % (0x4f9f5f50 xor DispatchKey.current())) {
            1563 -> compare(args[0] as ByteString, args[1] as ByteString)
            else -> null
        }
    }
}
