/*
 * Walks a SparseObjectArray by index, keeping the next index in position and asking the source
 * both for the value at an index and for the bound that ends iteration. handleInstance reduces the
 * method number modulo a divisor derived from MyMathUtils.key() and branches on the remainder.
 * hasNext goes through it with a fixed number, and unmatched remainders go to BaseDispatcher2 as
 * the reduced id. The companion offers string truncation and a long-array helper.
 */
package app.core

import java.util.Arrays

@Keep2
class CursorIterator @Keep2 constructor(@JvmField val source: SparseObjectArray<*>) : BaseDispatcher2() {
    /**
     * Index of the next element to read. It starts at 0 and is changed only by the set and advance
     * branches.
     */
    @JvmField
    var position: Int = 0

    override fun invoke(method: Int, vararg args: Any?): Any? = handleInstance(method, *args)

    override fun hasNext(): Boolean = handleInstance(263084) as Boolean

    private fun handleInstance(method: Int, vararg args: Any?): Any? {
        val id = method % (MyMathUtils.key() xor 0x4f9f5f50)
        return when (id) {
            1 -> position
            2 -> {
                // Sets the index directly with no range check. A value at or past the bound simply
                // makes hasNext false.
                position = args[0] as Int
                null
            }

            3 -> {
                val source = this.source
                // Reads the current index and then advances, so the value returned is at the old
                // position. Starting from 0, the first call reads index 0 and leaves position at
                // 1.
                val current = position
                position = current + 1
                source.dispatch(72914, current) as Int
            }

            // True while position is below the count the source reports, so iteration ends once
            // position reaches that count.
            2168 -> position < (source.dispatch(165013) as Int)
            else -> super.invoke(id, *args)
        }
    }

    companion object {
        @JvmStatic
        fun copyOrTruncate(method: Int, vararg args: Any?): Any? {
            return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
                // Drops the given number of characters from the end of the string
                5 -> {
                    val string = args[0] as String
                    val count = args[1] as Int
                    // Example: "hello" with count 2 gives end 3 and "hel". Count 9 clamps end to 0
                    // and returns nothing of the string.
                    if (count >= 0) {
                        var end = string.length - count
                        if (end < 0) end = 0
                        if (end >= 0) {
                            val length = string.length
                            string.substring(0, if (end > length) length else end)
                        } else {
                            val builder = StringBuilder()
                            val shift = ViewStyle.mix(MyMathUtils.key(), 29789).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val next = cursor.nextChar()
                                val category = CodePointCategory.of(next)
                                val value = category.byteLength(next)
                                val mix = IntMath.sum(
                                    ArithmeticKt.add(IntMath.sum(shift.toInt(), shift.toInt()), shift.toInt()),
                                    index
                                )
                                codes[index] = category.toCodePoint(mix + value)
                                index++
                            }
                            val message = builder.append(String(codes, 0, index)).append(end)
                                .append(
                                    NameDecoder.decodeString(
                                        "",
                                        ShortMath2.xor(SeedProvider.nextSeed(), 13717).toShort()
                                    )
                                )
                                .toString()
                            throw IllegalArgumentException(message)
                        }
                    } else {
                        // A negative count is rejected with an IllegalArgumentException whose
                        // message embeds the count between two decoded pieces.
                        val prefix = MessageDecoder.decode("", (SeedSource.nextInt() xor 0x44f1).toShort())
                        val salt = SaltSource.nextInt()
                        val message = prefix + count + PairDecoder.decode(
                            "",
                            (salt xor -20479).toShort(),
                            (SaltSource.nextInt() xor 0xffff8521.toInt()).toShort()
                        )
                        throw IllegalArgumentException(message)
                    }
                }

                6 -> {
                    val longs = args[0] as LongArray
                    // When ArrayCheck reports true, the same array instance is returned, so the
                    // caller shares it. Otherwise all work happens on a copy and the input array
                    // is left as it was.
                    if (ArrayCheck.check(287778, longs) as Boolean) {
                        longs
                    } else {
                        val copyOf = Arrays.copyOf(longs, longs.size)
                        // The returned array is the one handed to ArraySorter.process, whose own
                        // result is ignored.
                        val converted = LongArrays.staticDispatch(199526, copyOf) as LongArray
                        ArraySorter.process(138135, converted)
                        converted
                    }
                }

                else -> null
            }
        }
    }
}
