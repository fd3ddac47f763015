/*
 * Serves the entries of items through a selector dispatch, where each selector is first reduced
 * modulo 0x4f9f5f50 xor KeyState.key() and the remainder picks a branch. The instance side does
 * bounds-checked lookup by index and passes every other remainder to LambdaBase. The companion
 * either forwards to SupportCalls or builds an IllegalArgumentException that names two files.
 */
package app.core

import java.io.File
import java.lang.reflect.Method

@Keep2
class ArrayIndexSource(val items: Array<ArrayEntry>) : LambdaBase<ArrayEntry>(1), IndexMapper {
    companion object {
        @JvmStatic
        fun copyOrThrow(selector: Int, vararg args: Any?): Any? {
            // Kotlin's % keeps the sign of the dividend, so a negative selector gives a remainder
            // of zero or less, never matches 2 or 3, and the method returns null.
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    return SupportCalls.dispatch(7676, args[0] as Method?, null,
                        args[1] as String?, args[2] as Array<*>?) as RuntimeException?
                }
                3 -> {
                    val file = args[0] as File
                    val other = args[1] as File
                    // A non-null string from SupportCalls is returned at once, so the exception
                    // below is built only when that call yields null.
                    val relative = SupportCalls.dispatch(257082, file, other) as String?
                    if (relative != null) {
                        return relative
                    }

                    val prefixKey = KeyBlender.blend(KeyState.key(), 14993).toShort()
                    // Each code point is shifted by an offset that depends on the key and its
                    // position, then stored through GlyphCodec; prefixLength counts the entries
                    // written and limits the String built from them.
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointIterator("")
                    var prefixLength = 0
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        prefixCodes[prefixLength] =
                            codec.encode(SumOps.sum(prefixKey + prefixKey + prefixKey, prefixLength) + decoded)
                        prefixLength++
                    }

                    val middleKey = KeyMixer.mix(SaltState.salt(), 25683).toShort()
                    val middleCodes = IntArray("".length)
                    val middleReader = CodePointIterator("")
                    var middleLength = 0
                    while (middleReader.hasNext()) {
                        val codePoint = middleReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        middleCodes[middleLength] = codec.encode(middleKey + middleKey + middleLength + decoded)
                        middleLength = AddOps.add(middleLength, 1)
                    }

                    // The message reads as prefix text, the first file, middle text, the second
                    // file and a closing period.
                    throw IllegalArgumentException(
                        StringBuilder()
                            .append(String(prefixCodes, 0, prefixLength))
                            .append(file)
                            .append(String(middleCodes, 0, middleLength))
                            .append(other).append('.').toString())
                }
            }
            return null
        }
    }

    private fun getItemAt(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                val index = (args[0] as Number).toInt()
                // Any index outside 0 through ArrayIndices.lastIndex(items), including any
                // negative one, returns what ArrayEntry.dispatch gives instead of throwing.
                return if (index !in 0..ArrayIndices.lastIndex(items)) ArrayEntry.dispatch(188019) as ArrayEntry?
                else items[index]
            }
        }
        // The remainder is passed on, not the original selector, so LambdaBase branches on the
        // already reduced value.
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = getItemAt(selector, *args)
}
