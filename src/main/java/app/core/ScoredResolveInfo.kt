/*
 * Pairs a ResolveInfo with a mutable float score. compareTo, equals, hashCode and toString are all
 * routed through one private selector switch. Ordering, equality and hashing depend only on the
 * score's raw bit pattern, never on the ResolveInfo. A public dispatch exposes the same switch,
 * and a companion helper picks a random element from a ShortArray.
 */
package app.core

import android.content.pm.ResolveInfo
import java.math.BigDecimal
import java.util.NoSuchElementException

@KeepMarker4
class ScoredResolveInfo(@JvmField val info: ResolveInfo) : Comparable<Any?> {
    /**
     * Starts at 0.0f and is a var, so it can be set after construction.
     */
    @JvmField
    var score = 0.0f
    /**
     * Each cast assumes the matching branch returns a non-null value of that type. A remainder
     * with no branch returns null, and the cast then throws.
     */
    override fun compareTo(other: Any?): Int = dispatchObjectMethod(350731, other) as Int
    override fun equals(other: Any?): Boolean = dispatchObjectMethod(254991, other) as Boolean
    override fun hashCode(): Int = dispatchObjectMethod(174840) as Int
    override fun toString(): String = dispatchObjectMethod(367975) as String

    companion object {
        @JvmStatic
        fun pickRandom(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val random = Random2.Default
                    // An empty array throws NoSuchElementException before any random index is
                    // drawn.
                    if (values.isEmpty()) throw NoSuchElementException(ContinuationState2.decodeString("", KeyBlender.blend(RandomSource.nextInt(), 8580).toShort()))
                    // The index comes from Random2's dispatch, with the array size passed as the
                    // bound.
                    return values[random.dispatch(103611, values.size) as Int]
                }
                else -> return null
            }
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchObjectMethod(selector, *args)
    }

    private fun dispatchObjectMethod(objectMethodType: Int, vararg args: Any?): Any? {
        when (objectMethodType % (0x4f9f5f50 xor KeyState.key())) {
            // Subtracts this score's bits from the other score's bits, so larger scores sort
            // first. With this = 1.0f (bits 1065353216) and other = 2.0f (bits 1073741824), the
            // result is 8388608, which places this after other. For non-negative scores the bit
            // order matches numeric order.
            1564 -> return (args[0] as ScoredResolveInfo).score.toBits() - score.toBits()
            1749 -> {
                // Checks identity first, then null and exact class, then bit equality of the
                // scores. Bit equality treats 0.0f and -0.0f as different.
                if (this === args[0]) return true
                if (args[0] == null || this.javaClass !== args[0]!!.javaClass) return false
                val scoredResolveInfo = args[0] as ScoredResolveInfo
                return score.toBits() == scoredResolveInfo.score.toBits()
            }
            // The hash is the score bits plus 31. It agrees with equals because both use only the
            // score bits.
            2175 -> return score.toBits() + 31
            3460 -> {
                // Builds the text from decoded label pieces, interleaved with info.toString() and
                // the exact score.
                val builder = StringBuilder().append(TextDecoder2.decode("", KeyBlender.blend(KeyState.key(), 31146).toShort()))
                val infoKey = KeyMixer.mix(SeedSource.next(), 486).toShort()
                val infoCodes = IntArray("".length)
                val infoReader = CodePointReader("")
                var infoLength = 0
                while (infoReader.hasNext()) {
                    val code = infoReader.next()
                    val codec = GlyphCodec.of(code)
                    infoCodes[infoLength] = codec.fromCode(IntMath2.add(IntAdder.add(infoKey.toInt(), infoLength), codec.toCode(code)))
                    infoLength++
                }
                builder.append(String(infoCodes, 0, infoLength)).append(info.toString())
                val scoreKey = KeyMixer.mix(RandomSource3.nextInt(), -778).toShort()
                val scoreOffset = KeyMixer.mix(RandomSource3.nextInt(), -28156).toShort()
                val scoreCodes = IntArray("".length)
                val scoreReader = CodePointReader("")
                var scoreLength = 0
                while (scoreReader.hasNext()) {
                    val code = scoreReader.next()
                    val codec = GlyphCodec.of(code)
                    // Unlike the other loops, this one subtracts the key, the position and the
                    // offset from each code point.
                    scoreCodes[scoreLength] = codec.fromCode(codec.toCode(code) - (scoreKey + scoreLength) - scoreOffset)
                    scoreLength++
                }
                // BigDecimal(double) prints the exact binary value, so a score of 0.1f appears as
                // 0.100000001490116119384765625.
                builder.append(String(scoreCodes, 0, scoreLength)).append(BigDecimal(score.toDouble()))
                val suffixKey = KeyMixer.mix(KeyState.key(), 6357).toShort()
                val suffixOffset = (KeyState.key() xor 0x1423).toShort()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val code = suffixReader.next()
                    val codec = GlyphCodec.of(code)
                    suffixCodes[suffixLength] = codec.fromCode(IntMath2.add(IntSum.add(IntAdder.add(suffixKey.toInt(), suffixLength), codec.toCode(code)), suffixOffset.toInt()))
                    suffixLength = IntMath2.add(suffixLength, 1)
                }
                return builder.append(String(suffixCodes, 0, suffixLength)).toString()
            }
            else -> return null
        }
    }
}
