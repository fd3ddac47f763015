/*
 * Walks an ItemBuffer2 from front to back through the MutableIterator contract, and also provides
 * a static UTF-8 encoder for strings. The iterator keeps one cursor, position, which starts at -1
 * and is advanced before each read, so after a successful next it names the element just returned.
 * hasNext, next and remove pass fixed selectors into the private iteratorOp, whose branches
 * compare the cursor with the buffer count, step and read, or throw. The encoder does not touch
 * the iterator state.
 */
package app.core

import com.google.android.gms.common.annotation.KeepForSdk

import java.util.NoSuchElementException

import kotlin.experimental.or

@Keep2
@KeepForSdk
open class IndexedIterator3<T> @Keep2 constructor(
    buffer: ItemBuffer2<T>,
) : MutableIterator<T> {
    @Keep2
    @JvmField
    val buffer: ItemBuffer2<T> = AttrIds12.requireNonNull(38372, buffer) as ItemBuffer2<T>
    /**
     * Index of the most recently returned element, where -1 means nothing has been read yet; it is
     * public and mutable, so outside writes move the cursor.
     */
    @JvmField
    var position: Int = -1

    /**
     * Overriding this in a subclass does not change hasNext, next or remove, because those call
     * the private iteratorOp directly.
     */
    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return iteratorOp(i, *os)
    }

    private fun iteratorOp(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2168 -> {
                // With a count of 3, cursors -1, 0 and 1 answer true and 2 answers false; an empty
                // buffer answers false at the starting cursor of -1.
                return (position < (buffer.getCount() - 1))
            }
            2608 -> {
            if (hasNext()) {
                // The pre-increment moves the cursor first, so the first call reads index 0.
                return buffer.get(++position)
            } else {
                val index = position
                // Decode the masked text for the message
                val mask = KeyMask.of(KeySource.current(), -9696).toShort()
                val offset = KeyBlend.of(KeySource.current(), -31445).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                // For each code point, the value from SumOp over the mask and the running count is
                // subtracted from the decoded value, AddOp combines the result with the offset,
                // and the same codec re-encodes it; count ends as the number of stored codes.
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    codes[count] = codec.encode(
                        AddOp.apply(codec.decode(code) - SumOp.apply(mask.toInt(), count), offset.toInt())
                    )
                    count++
                }
                throw NoSuchElementException(
                    StringBuilder(46).append(String(codes, 0, count)).append(index).toString()
                )
            }

            }
            3115 -> {
                val key = KeySource.current()
                // Removal is unsupported; this branch always throws, with a message derived from
                // the current key.
                throw UnsupportedOperationException(
                    StringUnmask.decode("", (key xor 0x1E8A).inv().toShort())
                )
            }
            else -> {
                return null
            }
        }
    }

    override fun hasNext(): Boolean {
        return iteratorOp(197855) as Boolean
    }

    @Keep2
    override fun next(): T {
        return iteratorOp(117718) as T
    }

    override fun remove() {

        iteratorOp(325423)
    }

    companion object {

        @JvmStatic
        fun toUtf8Bytes(i: Int, vararg os: Any?): Any? {

            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val stringValue = os[0] as String

                    val utf16Array = stringValue.toCharArray()
                    // Four bytes per UTF-16 unit is an upper bound: a single unit needs at most
                    // three bytes, and a surrogate pair needs four for two units; copyOf trims the
                    // unused tail.
                    val buffer = ByteArray(utf16Array.size * 4)
                    var outputSize = 0
                    val stringSize = utf16Array.size

                    // Fast path for ASCII text without surrogate pairs
                    var i = 0
                    // While every unit is below 0x80, the input and output indices are equal, so
                    // bytes go straight to index i; the first non-ASCII unit stops the loop with i
                    // left on it.
                    loop@ while (i < stringSize) {
                        val char = utf16Array[i]
                        if (char.code < 0x80) {
                            buffer[i] = (char.code.toByte())
                            i++
                        } else break@loop
                    }
                    // If all characters were ASCII, the copy is complete
                    if (i == stringSize) {
                        return buffer.copyOf(utf16Array.size)
                    }

                    // General case for text containing non-ASCII characters and surrogate pairs
                    outputSize = i
                    // From here outputSize runs ahead of i; for example é (0xE9) becomes 0xC3
                    // 0xA9, since 0xE9 ushr 6 is 3 and 0xE9 and 0x3F is 0x29.
                    while (i < stringSize) {
                        val char = utf16Array[i]

                        if (char.code < 0x80) {
                            buffer[outputSize++] = (char.code.toByte())
                        } else if (char.code < 0x800) {
                            // 11 bits, 2 bytes
                            buffer[outputSize++] = ((char.code ushr 6 or 0xC0).toByte())
                            buffer[outputSize++] =
                                ((char.code and 0x3F or 0x80).toByte())
                        } else if ((char.code < 0xD800 || 0xDFFF < char.code)) {
                            // 16 bits, 3 bytes
                            buffer[outputSize++] =
                                ((char.code ushr 12 or 0xE0).toByte())
                            buffer[outputSize++] =
                                (((((char.code ushr 6 and 0x3F).toByte()) or 0x80.toByte())).toByte())
                            buffer[outputSize++] =
                                ((char.code and 0x3F or 0x80).toByte())
                        } else {
                            // 21 bits, 4 bytes
                            if (char.code > 0xDBFF || stringSize <= i + 1)
                                buffer[outputSize++] = ('?'.code.toByte())
                            else {
                                val highSurrogate = char.code
                                val lowSurrogate =
                                    utf16Array[i + 1].code
                                // A high surrogate that is not followed by a low one also becomes
                                // '?', and only the high unit is consumed, so the next unit is
                                // encoded on its own.
                                if (lowSurrogate < 0xDC00 || 0xDFFF < lowSurrogate) {
                                    buffer[outputSize++] = ('?'.code.toByte())
                                } else {
                                    // Adding -56613888 subtracts (0xD800 shl 10) + 0xDC00 and adds
                                    // 0x10000; for D83D DE00 this gives 0x1F600, which is written
                                    // as F0 9F 98 80.
                                    val codepoint =
                                        (highSurrogate shl 10) + lowSurrogate + -56613888
                                    buffer[outputSize++] = ((codepoint ushr 18 or 0xF0).toByte())
                                    buffer[outputSize++] =
                                        ((codepoint ushr 12 and 0x3F).toByte() or 0x80.toByte())
                                    buffer[outputSize++] =
                                        ((codepoint ushr 6 and 0x3F).toByte() or 0x80.toByte())
                                    buffer[outputSize++] =
                                        ((codepoint and 0x3F).toByte() or 0x80.toByte())
                                    // The extra increment skips the low surrogate, which the
                                    // shared i++ below would otherwise visit again.
                                    i++
                                }
                            }
                        }
                        i++
                    }
                    return buffer.copyOf(outputSize)

                }

                else -> {
                    return null
                }
            }
        }
    }
}
