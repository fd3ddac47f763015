/*
 * Reads characters from a BinaryChannel by creating an InputStreamReader on the first read, and
 * rejects reads after close. Both read and close go through readOrClose, which selects its branch
 * from the code's remainder modulo a key-derived divisor. The reader and closed fields carry state
 * between those calls. A companion helper folds a FloatArray with a binary operation.
 */
package app.core

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

/** Lazily opens a reader over the source's stream at the time of the first read. */
@KeepMarker4
class ObfuscatedReader(@JvmField val source: BinaryChannel, @JvmField val charset: Charset) : Reader() {
    companion object {
        /** Folds the array from left to right with the given operation; an empty array is rejected. */
        @JvmStatic
        fun reduceFloats(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = objArr[0] as FloatArray
                    val operation = objArr[1] as BinaryOp<Any?, Any?, Any?>
                    // An empty array has no starting value, so the call throws
                    // UnsupportedOperationException.
                    if (values.size == 0) {
                        throw UnsupportedOperationException(StringDecoder7.decodeString("", ForwardingCollection.xor(RandomSource.nextInt(), 11322).toShort()))
                    }
                    var floatValue = values[0]
                    var it = 1
                    val lastIndex = SearchAction.floatLastIndex(84416, values) as Int
                    // Folds values[1] through the last index into the running value; with [1, 2,
                    // 3] and addition this gives 3 and then 6, and a single element is returned
                    // unchanged.
                    if (lastIndex >= 1) {
                        while (true) {
                            floatValue = (operation.invoke(floatValue, values[it]) as Number).toFloat()
                            if (it == lastIndex) {
                                break
                            }
                            // Increments it by one, by the same identity that (a and b) plus (a or
                            // b) equals a plus b.
                            it = (it and 1) + (it or 1)
                        }
                    }
                    return floatValue
                }
            }
            return null
        }
    }

    @JvmField
    var closed = false
    @JvmField
    var reader: Reader? = null

    private fun readOrClose(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val cbuf = objArr[0] as CharArray
                val off = objArr[1] as Int
                val len = objArr[2] as Int
                if (!this.closed) {
                    var reader = this.reader
                    // The stream is obtained only once; later reads reuse the stored reader, and
                    // the given charset is first passed through Invoker4.resolveCharset together
                    // with the source.
                    if (reader == null) {
                        val inputStream = this.source.dispatch(325706) as InputStream
                        reader = InputStreamReader(inputStream, Invoker4.resolveCharset(source, charset))
                        this.reader = reader
                    }
                    // Returns the wrapped reader's count, which is -1 at end of stream.
                    return Integer.valueOf(reader.read(cbuf, off, len))
                }
                // Reading after close throws an IOException instead of opening the stream again.
                val nextInt = RandomSource.nextInt()
                val s = ((nextInt or 0x1f17) and (nextInt.inv() or 7959.inv())).toShort().toInt()
                var count = 0
                val cursor = CharCursor("")
                val codes = IntArray("".length)
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val category = CodePointCategory.of(c)
                    val byteLength = category.byteLength(c)
                    var sum = s
                    var carry = s
                    // Adds s to itself with xor and a shifted carry, so sum ends as twice s.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = category.toCodePoint(byteLength - ((sum and count) + (sum or count)))
                    count = (count and 1) + (count or 1)
                }
                throw IOException(String(codes, 0, count))
            }
            1549 -> {
                this.closed = true
                val reader2 = this.reader
                // Once a reader exists it owns the stream, so closing the reader is enough; before
                // any read, only the source is closed. Because closed is set first, a later read
                // throws even if closing fails.
                if (reader2 != null) {
                    reader2.close()
                } else {
                    this.source.close()
                }
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return readOrClose(i, *objArr)
    }

    override fun close() {
        readOrClose(193399)
    }

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        return (readOrClose(226386, cbuf, off, len) as Int).toInt()
    }
}
