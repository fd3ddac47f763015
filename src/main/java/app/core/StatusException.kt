/*
 * Defines an exception that carries an integer status code from the StatusCode constants, plus a
 * static helper that folds a LongArray. Instance calls reach getCode through execute, which
 * returns the code for reduced call code 1 and null for any other code.
 */
package app.core

@Keep2
open class StatusException(
    @StatusCode
    @JvmField
    val code: Int,
    message: String?
) : Exception(message) {

    companion object {
        @JvmStatic
        fun foldLongs(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val longs = os[0] as LongArray
                    val operation = os[1] as LongReducer
                    // For reduced code 3 and a non-empty array, the accumulator starts at element
                    // 0. The reducer then gets the index, the running value and each element from
                    // index 1 through intValue inclusive. For example, with [2, 3, 4], intValue 2
                    // and a reducer that adds, the result is 9.
                    if (longs.isNotEmpty()) {
                        var acc: Long = longs[0]
                        val intValue: Int = ArrayBounds.dispatchStatic(
                            203393, *arrayOf<Any?>(longs)
                        ) as Int
                        // When intValue is below 1 the loop is skipped and the first element is
                        // returned unchanged.
                        if (1 <= intValue) {
                            var i2 = 1
                            while (true) {
                                acc = (operation.execute(334332, i2, acc, longs[i2]) as Number).toLong()
                                ++i2
                                if (i2 > intValue) {
                                    break
                                }
                            }
                        }
                        return acc
                    }
                    // Assembles the exception text code point by code point.
                    val shift = (RuntimeKey.value() xor 0xc4c).toShort().toInt()
                    val offset = KeyMath.combine(RuntimeKey.value(), 16768).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val glyph = GlyphMap.of(point)
                        val decoded = glyph.decode(point)
                        codes[n] = glyph.encode(Arithmetic.add(Mixer.mix(shift, n) + decoded, offset))
                        n++
                    }
                    // An empty array never returns a value; it always ends by throwing
                    // UnsupportedOperationException.
                    throw UnsupportedOperationException(String(codes, 0, n))
                }
                else -> {
                    return null
                }
            }
        }
    }

    /**
     * Marks Int values that are meant to hold one of the constants 0 through 4. With SOURCE
     * retention, nothing checks this at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Keep2
    annotation class StatusCode {
        companion object {
            const val NONE: Int = 0
            const val FIRST: Int = 1
            const val SECOND: Int = 2
            const val THIRD: Int = 3
            const val FOURTH: Int = 4
        }
    }

    private fun getCode(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                return this.code
            }
            else -> {
                return null
            }
        }
    }

    open fun execute(i: Int, vararg os: Any?): Any? {
        return getCode(i, *os)
    }
}
