/*
 * Maps a status string to a StatusType constant, or rejects it with IllegalArgumentException. It
 * also reports whether a BooleanArray has elements. parseStatus picks a branch by the string's
 * hashCode, builds the expected name inside that branch from a seed, and returns the constant only
 * on an exact match. Otherwise _throw raises an error naming the input. Selectors other than 1
 * return null without parsing.
 */
package app.core

@KeepMarker4
class StatusParser private constructor() {
    companion object {
        @JvmStatic
        fun isNotEmpty(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                4 -> {
                    val array = os[0] as BooleanArray
                    // An empty array gives false, not null.
                    return array.size != 0
                }
            }
            return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = parseStatus(i, *os)

    private fun parseStatus(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            1 -> {
                val status = os[0] as String

                // Match on the hash first, then confirm against the decoded name
                return when (status.hashCode()) {
                    // Hash 79923350 maps to SECONDARY. Text with this hash but a different value
                    // is rejected, not tried against other branches.
                    79923350 -> {
                        val key = RandomSource3.nextInt()
                        val str2 = TextDecoder2.decode("", (key xor -18059).toShort())
                        if (status == str2) StatusType.SECONDARY else _throw(status)
                    }
                    -503070503 -> {
                        val seed = ViewStyle.mix(RandomSource3.nextInt(), -14472).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i0 = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val category = CodePointCategory.of(code)
                            val len = category.byteLength(code)
                            val res = len - ((seed.toInt() and seed.toInt()) + (seed.toInt() or seed.toInt()) + i0)
                            codes[i0] = category.toCodePoint(res)
                            i0 = IntArith.add(i0, 1)
                        }
                        val str3 = String(codes, 0, i0)
                        if (status == str3) StatusType.TIER_ONE else _throw(status)
                    }
                    // Maps to PRIMARY, with a single seed derived from KeyState.key().
                    79201641 -> {
                        val str3 = StringDecoder3.decode("", PrefixFilteredLines.xor(KeyState.key(), 11610).toShort())
                        if (status == str3) StatusType.PRIMARY else _throw(status)
                    }
                    -503070501 -> {
                        val key = RandomSource3.nextInt()
                        val str3 = StringDecoder7.decodeString("", (key xor -30016).toShort())
                        if (status == str3) StatusType.TIER_THREE else _throw(status)
                    }
                    -503070502 -> {
                        val seed = BitMixer.xor(RandomSource1.nextInt(), 695).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i0 = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val category = CodePointCategory.of(code)
                            val len = category.byteLength(code)
                            val doubled = IntArith.add(seed.toInt(), seed.toInt())
                            codes[i0] = category.toCodePoint(IntArith.add((doubled and i0) + (doubled or i0), len))
                            i0++
                        }
                        val str3 = String(codes, 0, i0)
                        if (status == str3) StatusType.TIER_TWO else _throw(status)
                    }
                    else -> _throw(status)
                }
            }
        }
        return null
    }

    /**
     * The return type is Nothing, so this can stand as a when-branch value next to StatusType
     * results. The message is a decoded prefix followed by the raw status.
     */
    private fun _throw(status: String): Nothing {
        val key = RandomSource1.nextInt()
        throw IllegalArgumentException(
            MessageDecoder.decode("", (key xor 0x6A19).toShort(), PrefixFilteredLines.xor(RandomSource1.nextInt(), 8626).toShort()) + status
        )
    }
}
