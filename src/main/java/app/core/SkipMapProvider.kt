/*
 * The instance handler creates a new empty ConcurrentSkipListMap per call, and the static handler
 * copies a range of a LongArray. When FlagSet2.isAtLeast(1, 3, 0) is false, the copy is made here
 * after an explicit upper-bound check. Otherwise the work goes to SummaryTabVmProvider. Both
 * handlers reduce keys with the shared seed expression and return null for unknown keys.
 */
package app.core

import java.util.Arrays
import java.util.concurrent.ConcurrentSkipListMap

@KeepMarker4
open class SkipMapProvider(
    @JvmField val source: ObjectConstructors?
) : TypedDispatchable<Any?> {

    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        // Each call returns a fresh, empty map ordered by natural key order, so keys must be
        // mutually comparable and non-null.
        0xbcf ->
            ConcurrentSkipListMap<Any?, Any?>()
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            0x2 -> {
                val array = args[0] as LongArray
                val from = (args[1]) as Int
                val to = (args[2]) as Int
                if (!FlagSet2.isAtLeast(1, 3, 0)) {
                    // The end is checked before copying because copyOfRange would otherwise pad
                    // with zeros past the end; with size 4 and to 5 this throws
                    // IndexOutOfBoundsException, with to and the size in the message.
                    if (to > array.size) {
                        val builder = StringBuilder()
                            .append(StringDecoder.decode("", SeedMixer.mix(HashSeed.value(), 6506).toShort(),
                                SeedJoiner.join(HashSeed.value(), 23629).toShort())).append(to)
                        val offset = (MaskSeed.value() xor 0xffffcb74.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val chars = CharCursor("")
                        var index = 0
                        while (chars.hasMore()) {
                            val codePoint = chars.nextCodePoint()
                            val category = CodePointCategory.of(codePoint)
                            val value = category.byteLength(codePoint)
                            val doubled = offset + offset
                            codePoints[index] = category.toCodePoint(IntMixer.mix(IntMixer.mix(doubled, offset.toInt()) + index, value))
                            index = IntMixer.mix(index, 1)
                        }
                        throw IndexOutOfBoundsException(builder.append(String(codePoints, 0, index)).append(array.size).toString())
                    }
                    // Copies from the from index up to but not including to, so size 4, from 1, to
                    // 3 yields two elements; from greater than to still throws inside copyOfRange.
                    Arrays.copyOfRange(array, from, to)
                } else (SummaryTabVmProvider.dispatchStatic(92090, array, from, to) as LongArray?)
            }
            else -> null
        }
    }
}
