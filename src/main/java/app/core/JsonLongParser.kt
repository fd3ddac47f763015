/*
 * Works as a suspend state frame whose resume path stores the result, flags label and calls
 * CoroutineOps.invokePair again with itself. Its companion reads one JSON object from a Reader and
 * returns the value of one named field wrapped in a LongBox. For every key, the expected field
 * name is rebuilt from encoded code points using a shift that depends on position, and keys that
 * differ are skipped. If the object ends without a match, an IOException with a decoded message is
 * thrown. The reader is closed on every path.
 */
package app.core

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.Reader

class JsonLongParser(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField var spill0: Any? = null
    @JvmField var spill1: Any? = null
    @JvmField var spill2: Any? = null
    @JvmField var spill3: Any? = null
    @JvmField var spill4: Any? = null
    @JvmField var result: Any? = null
    @JvmField var spill5: Any? = null
    @JvmField var spill6: Any? = null
    @JvmField var label: Int = 0

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor SelectorKey.value())
        return when (selector) {
            3 -> {
                result = os[0]
                // Sets the sign bit and keeps the lower bits of label.
                label = label or Int.MIN_VALUE
                CoroutineOps.invokePair(null, null, this)
            }
            else -> super.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun invokeSuspend(value: Any?): Any? {
        // Resumption goes through the same selector dispatch used by outside callers.
        return dispatchInternal(341496, value)
    }

    companion object {

        // Reads the first matching field of a JSON object as a long; the value may be a number or a numeric string.
        @JvmStatic
        @Throws(IOException::class)
        fun parseLong(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SelectorKey.value())) {
                8 -> {
                    val input = os[0] as Reader
                    val reader = JsonReader(input)
                    try {
                        // The input must begin with an object. Otherwise beginObject throws, and
                        // finally still closes the reader.
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val name = reader.nextName()
                            val keySeed = FieldKey.value()
                            // The expression (~1453 & keySeed) | (~keySeed & 1453) equals keySeed
                            // xor 1453, truncated to Short.
                            val shift = ((1453.inv() and keySeed) or (keySeed.inv() and 0x5ad)).toShort()
                            val codes = IntArray("".length)
                            val codeReader = CodePointReader("")
                            var count = 0
                            while (codeReader.hasNext()) {
                                val code = codeReader.next()
                                val codec = CharCodec.forCode(code)
                                // Each code point is lowered by shift plus its index in the
                                // codec's offset space. For example, with shift 3 the third code
                                // point drops by 5, so equal characters at different positions
                                // decode differently.
                                codes[count] = codec.fromOffset(codec.toOffset(code) - (shift + count))
                                count++
                            }
                            val fieldName = String(codes, 0, count)
                            // The comparison is exact. A key that differs is skipped together with
                            // its whole value, nested objects and arrays included.
                            if (name != fieldName) {
                                reader.skipValue()
                                continue
                            }
                            val dataLong: Long
                            // A quoted value is parsed with String.toLong, which rejects text such
                            // as "1.5". A bare number goes through nextLong, which accepts 2.0 but
                            // throws for 2.5.
                            if (reader.peek() == JsonToken.STRING) {
                                dataLong = reader.nextString().toLong()
                            } else {
                                dataLong = reader.nextLong()
                            }
                            // Returns at the first matching key and leaves the rest of the object
                            // unread. finally still closes the reader.
                            return LongBox(dataLong)
                        }
                        // Reached only when no key matched, which includes an empty object. The
                        // shift below is messageSeed xor -11015, written with OR and AND.
                        val messageSeed = MessageKey.value()
                        throw IOException(
                            StringCipher.decode(
                                "",
                                ((messageSeed or -11015) and (messageSeed.inv() or (-11015).inv())).toShort()
                            )
                        )
                    } finally {
                        // Closing the JsonReader also closes the Reader underneath it.
                        reader.close()
                    }
                }
                else -> null
            }
        }
    }
}
