/*
 * Groups stateless range helpers: a positive-step check for progressions, a clamp of one short
 * into an unsigned short range that rejects an empty range, and a char comparison that can ignore
 * case.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class RangeChecks private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        /** Fails when a progression's new step is not positive (the check of the `step` operator). */
        @JvmStatic
        fun checkStepIsPositive(isPositive: Boolean, step: Number) {
            if (!isPositive) throw IllegalArgumentException(step.toString())
        }

        @JvmStatic
        fun staticCall(patternId: Int, vararg data: Any?): Any? {
            when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
                3 -> {
                    // Clamps data1 into [data2, data3], all read as unsigned shorts.
                    val data1 = data[0] as Short
                    var data2 = data[1] as Short
                    val data3 = data[2] as Short
                    // x + 65535 - (x or 65535) equals x and 65535, so a negative short such as -1
                    // becomes 65535 instead of being sign-extended.
                    val low = data2 + 65535 - (data2.toInt() or 0xffff)
                    val high = BitMask.of(data3.toInt(), 65535)
                    if (low.compareTo(high) <= 0) {
                        // By De Morgan this is data1 and 65535, the unsigned value of data1.
                        val current = -1 - (-1 - 65535 or -1 - data1)
                        // Below low, data2 is returned unchanged; above high, data3; otherwise
                        // data1. For bounds 10 and 20, a value of 25 returns 20 and a value of 5
                        // returns 10.
                        if (current.compareTo(low) >= 0) {
                            data2 = if (current.compareTo(high) > 0) data3 else data1
                        }
                        return data2
                    }
                    // Reached only when low is greater than high: builds a message holding data3
                    // and data2 and throws IllegalArgumentException.
                    val builder = StringBuilder()
                    val s = KeyBlend.blend(BuildSeed.get(), 12945).toShort()
                    val seed = BuildSeed.get()
                    val builder1 = builder.append(StringDecoder.decode("",
                        s, ((7044.inv() and seed) or (seed.inv() and 0x1b84)).toShort())).append(ShortBoxer.toText(data3))
                    val seed2 = SessionSeed.get()
                    val s1 = ((seed2 or 0x3354) and (seed2.inv() or 13140.inv())).toShort()
                    val seed3 = SessionSeed.get()
                    val s2 = ((seed3 or 0x5d24) and (seed3.inv() or 23844.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    // Each character's code is combined through Arith and IntSum with s1, its
                    // position and s2, then re-encoded; count ends as the number of characters
                    // written.
                    while (cursor.hasNext()) {
                        val next = cursor.nextChar()
                        val codec = CharCodec.forCode(next)
                        val code = codec.decode(next)
                        codes[count] = codec.encode(IntSum.of(Arith.add(IntSum.of(s1.toInt(), count), code), s2.toInt()))
                        count++
                    }
                    val message = builder1.append(String(codes, 0, count)).append(ShortBoxer.toText(data2)).append('.').toString()
                    throw IllegalArgumentException(message)
                }
                4 -> {
                    // Char equality, optionally ignoring case.
                    val data1 = data[0] as Char
                    val data2 = data[1] as Char
                    val data3 = data[2] as Boolean
                    return if (data1 != data2) {
                        if (!data3)
                            false
                        else {
                            val ch = data1.uppercaseChar()
                            val ch2 = data2.uppercaseChar()
                            if (ch != ch2)
                                // Some characters whose uppercase forms differ still match in
                                // lowercase, so both forms are compared before answering false.
                                data1.lowercaseChar() == data2.lowercaseChar()
                            else
                                true
                        }
                    } else true
                }
            }
            return null
        }
    }
}
