/*
 * Wraps a Long as a ResultValue whose equality, hash and text are computed by a selector-driven
 * valueDispatch. Its companion offers factories and a helper that drops floats with repeated
 * selector results. equals, hashCode, toString and dispatch all pass fixed selectors into
 * valueDispatch, which reduces them modulo a key-derived value before choosing a branch. Each
 * override then casts the outcome to the type it must return.
 */
package app.core

class LongBox(@JvmField val value: Long) : ResultValue() {

    companion object {
        /** The value in its box. */
        @JvmStatic
        fun box(value: Long): LongBox = LongBox(value)

        /**
         * Like box and of, this builds a new LongBox on every call, and no instances are cached.
         */
        @JvmStatic
        fun wrap(value: Long): LongBox = LongBox(value)

        @JvmStatic
        fun of(value: Long): LongBox = LongBox(value)

        @JvmStatic
        fun distinctFloats(i: Int, vararg os: Any?): Any? {
            if (i % (0x4F9F5F50.toInt() xor KeyState.key()) != 3) return null
            val floats = os[0] as FloatArray
            val callback = os[1] as Dispatchable16<*, *>
            // keeps the first float for each distinct selector result
            val seen = HashSet<Any?>()
            val list = ArrayList<Float>()
            // Walks the array in order, so the result keeps the source order, and an empty array
            // gives an empty list. For example, [1.0, 2.0, 3.0] with a selector returning f % 2
            // yields the keys 1.0, 0.0 and 1.0, and the list [1.0, 2.0].
            for (f in floats) {
                // HashSet.add returns false for a key it has already seen, and a repeated null
                // counts as such a key.
                if (seen.add(callback.dispatch(369650, f))) {
                    list.add(f)
                }
            }
            return list
        }
    }

    private fun valueDispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
            // Folds the high 32 bits onto the low ones before narrowing to Int, so both halves of
            // the long affect the hash. That result is then combined with 1000003 by
            // ShortMath2.xor.
            2175 -> return ShortMath2.xor((value xor (value ushr 32)).toInt(), 1000003)

            // The result is equal when the argument is this very object, or another ResultValue
            // whose dispatch(329983) yields a Long equal to value. Any other argument, including
            // null, gives false.
            1749 -> return (os[0] === this) || ((os[0] as? ResultValue)?.let { value == it.dispatch(329983) as Long } ?: false)

            1 -> return value

            3460 -> {
                val keySeed = RandomSource.nextInt()
                // (a or b) and (a.inv() or b.inv()) equals a xor b, so shift is the random seed
                // xored with 0x2e94 and narrowed to Short. offset below is formed the same way.
                val shift = ((keySeed or 0x2e94) and (keySeed.inv() or 11924.inv())).toShort()
                val offsetSeed = RandomSource.nextInt()
                val offset = ((offsetSeed or 0x6910) and (offsetSeed.inv() or 26896.inv())).toShort()
                // The code array is sized by the source length, and each character yields exactly
                // one code, so prefixLength never passes the end of the array.
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val c = prefixCursor.next()
                    val glyph = Glyph.of(c)
                    // Each character code is lowered by shift plus its position, raised by offset,
                    // and then mapped back through the same Glyph.
                    prefixCodes[prefixLength] = glyph.fromCode(Adder.plus(glyph.toCode(c) - Adder.plus(shift.toInt(), prefixLength), offset.toInt()))
                    prefixLength = Addition.sum(prefixLength, 1)
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                val step = ShortMath2.xor(SeedState.seed(), -4922).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val c = suffixCursor.next()
                    val glyph = Glyph.of(c)
                    // Here each code is lowered by three times step plus the character's position.
                    suffixCodes[suffixLength] = glyph.fromCode(glyph.toCode(c) - Adder.plus(Sums.add(Adder.plus(step.toInt(), step.toInt()), step.toInt()), suffixLength))
                    suffixLength++
                }
                val suffix = String(suffixCodes, 0, suffixLength)

                // The text is the decoded prefix, then the decimal value, then the decoded suffix.
                return buildString() {
                    append(prefix)
                    append(value)
                    append(suffix)
                }
            }

            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = valueDispatch(i, *os)
    override fun equals(other: Any?): Boolean = valueDispatch(354753, other) as Boolean
    override fun hashCode(): Int = valueDispatch(167166) as Int
    override fun toString(): String = valueDispatch(176125) as String
}
