/*
 * Converts between a JSON array and a java.util.BitSet. One branch reads tokens from a Reader2 and
 * sets bit n whenever element n counts as true. The other walks the bits up to length() and writes
 * each one as 1 or 0 through a Converter. Both branches are chosen by reducing the call code
 * modulo (0x4f9f5f50 xor KeyState.key()), and keys that match neither go to TextCodec. The
 * companion adds a short-array helper and a helper that collects a block's output into a String.
 */
package app.core

import com.google.gson.stream.JsonToken
import java.util.BitSet

@KeepMarker4
open class BitSetAdapter : TextCodec<BitSet>() {

    private fun decodeBits(i: Int, vararg os: Any?): Any? {
        var set: BitSet? = null
        // The reduced key, not i itself, picks the branch, so the result depends on KeyState.key()
        // at run time.
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            6 -> {
                val fl = os[0] as Reader2
                set = BitSet()
                fl.invoke(61393)
                var nl = fl.invoke(306977) as JsonToken
                // i2 counts element positions, not set bits, so element n always maps to bit n.
                var i2 = 0
                while (nl != JsonToken.END_ARRAY) {
                    // Elements count as true by default; only the cases below can clear z.
                    var z = true
                    when (nl) {
                        JsonToken.NUMBER -> {
                            // Only an exact numeric 0 clears the bit, so 0 gives false while 5 or
                            // -1 give true.
                            if (fl.invoke(23034) as Int == 0) {
                                z = false
                            }
                        }

                        JsonToken.BOOLEAN -> z = fl.invoke(122794) as Boolean
                        JsonToken.STRING -> {
                            val str = fl.invoke(65245) as String
                            try {
                                // "0" gives false and "12" gives true; a non-numeric string such
                                // as "yes" throws, with the offending text appended to the
                                // message.
                                z = Integer.parseInt(str) != 0
                            } catch (e: NumberFormatException) {
                                throw WrappedException2(
                                    MessageDecoder.decode(
                                        "",
                                        ViewStyle.xor(KeyState.key(), 14533).toShort(),
                                        (KeyState.key() xor 22517).toShort(),
                                    ) + str
                                )
                            }
                        }

                        else -> {
                            // Any other token kind, such as a null or a nested object, stops
                            // parsing with an exception whose message ends with the token itself.
                            val builder = StringBuilder()
                            val seed = KeyMixer.combine(KeySource.value(), 28528).toShort()
                            val decoded = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.nextChar()
                                val category = CodePointCategory.of(ch)
                                val code = category.byteLength(ch)
                                val shift = IntSum.add(seed + seed, seed.toInt())
                                decoded[count] = category.toCodePoint(code - (shift + count))
                                count++
                            }
                            throw WrappedException2(
                                builder.append(String(decoded, 0, count)).append(nl).toString()
                            )
                        }
                    }
                    // The BitSet starts empty, so false elements need no call; [1, 0, true] leaves
                    // bits 0 and 2 set.
                    if (z) {
                        set.set(i2)
                    }
                    i2++
                    nl = fl.invoke(295466) as JsonToken
                }
                fl.invoke(287779)
            }

            8 -> {
                val lvl = os[0] as Converter
                val set1 = os[1] as BitSet
                lvl.dispatch(353005)
                // length() is one past the highest set bit, so trailing clear bits are not
                // written; {0, 2} writes [1, 0, 1] and an empty set writes [].
                val length = set1.length()
                var i2 = 0
                while (i2 < length) {
                    lvl.dispatch(46054, if (set1.get(i2)) 1L else 0L)
                    i2++
                }
                lvl.dispatch(88254)
            }

            else -> {
                // The key is already reduced when it is passed up.
                return super.invoke(key, *os)
            }
        }
        // Only the read branch assigns set, so the write branch returns null.
        return set
    }

    override fun invoke(i: Int, vararg os: Any?): Any? {
        return decodeBits(i, *os)
    }

    companion object {
        @JvmStatic
        fun convert(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val shorts = os[0] as ShortArray
                    result = ArrayOps.ofShorts(shorts)
                }

                // The block appends into a fresh builder, and its text is the result.
                9 -> {
                    val block = os[0] as Dispatchable16<*, *>
                    val builder = StringBuilder()
                    block.dispatch(78038, builder)
                    result = builder.toString()
                }

                else -> return null
            }
            return result
        }
    }
}
