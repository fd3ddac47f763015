/*
 * Wraps a SummaryResponse in a one-entry map, under a key rebuilt from coded characters. The
 * companion sorts short arrays in place. The public dispatch simply forwards to the private
 * summarize, which handles remainder 1 and returns null for any other remainder.
 */
package app.core

import com.fendaria.clarity.mobile.summary.model.SummaryResponse
import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class SummaryUtils private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun summarize(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            0x1 -> return run {
                val summaryResponse = os[0] as SummaryResponse
                // decodes the key of the pair
                val offset = SeedMixer.mix(SeedSource.value(), 1630).toShort()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var index = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each decoded code is lowered by IntAdder.add(offset, index) and re-encoded.
                    // Only the first index slots of codes form the key.
                    codes[index] = codec.encode(codec.decode(code) - IntAdder.add(offset.toInt(), index))
                    index++
                }
                val key = String(codes, 0, index)
                mapOf(ValueHolder7.createPair(333821, key, summaryResponse) as Pair<*, *>)
            }

            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return summarize(i, *os)
    }

    companion object {
        @JvmStatic
        fun sortArray(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                0x4 -> return run {
                    val array = os[0] as ShortArray
                    // Arrays of zero or one element are left as they are, and larger ones are
                    // sorted ascending. Null is returned either way, so callers see only the
                    // changed array.
                    if (array.size > 1) {
                        array.sort()
                    }
                    return@run null
                }

                else -> return null
            }
        }
    }
}
