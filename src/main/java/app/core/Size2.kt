/*
 * Holds an immutable width and height, and routes accessors, equality, hashing and string output
 * through one opcode switch keyed off KeyState.key(). The equals, hashCode and toString overrides
 * each pass a fixed opcode. The companion adds a copy-with-mask helper and a helper that turns one
 * decoded string into null.
 */
package app.core

@KeepMarker4
class Size2(width: Float, height: Float) {
    @JvmField
    val width: Float

    @JvmField
    val height: Float
    init {
        this.width = width
        this.height = height
    }

    private fun dispatchInstance(op: Int, vararg args: Any?): Any? {
        return when((op % (0x4F9F5F50 xor KeyState.key()))) {
            // Opcodes reducing to 1 and 2 return the fields boxed as Float.
            1 -> width
            2 -> height
            // Identity is checked first. Float.compare treats NaN as equal to NaN and 0.0 as
            // different from -0.0.
            1749 -> {
                val other = args[0]
                if (this !== other) {
                    if(other !is Size2) {
                        return false
                    }
                    val otherSize: Size2 = other

                    return if(java.lang.Float.compare(this.width, otherSize.width) != 0) {
                        false
                    } else java.lang.Float.compare(this.height, otherSize.height) == 0
                }

                return true
            }
            // The hash uses the same bit patterns that Float.compare ties on, so equal sizes hash
            // alike.
            2175 -> SumOps.add(java.lang.Float.floatToIntBits(this.width) * 31, java.lang.Float.floatToIntBits(this.height))
            3460 -> {
                val builder = StringBuilder()
                val firstKey = KeyAdder.add(RandomSource.nextInt(), 24539).toShort()
                val firstOffset = (RandomSource.nextInt() xor 0x7a05).toShort()
                // Each buffer is sized from its source's UTF-16 length, which bounds the code
                // point count.
                val firstCodePoints = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstCount = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val table = CharMapper.of(codePoint)
                    val ordinal = table.ordinal(codePoint)
                    firstCodePoints[firstCount] = table.glyph(SumOps.add(CharShift.shift(firstKey.toInt(), firstCount), ordinal) - firstOffset)
                    firstCount++
                }
                // The output order is the first piece, width, the second piece, height, then a
                // third decoded piece.
                val withWidth = builder.append(String(firstCodePoints, 0, firstCount)).append(this.width)
                val secondKey = MapCache.getNameHash(SeedSource.next(), -29212).toShort().toInt()
                val secondCodePoints = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondCount = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val table = CharMapper.of(codePoint)
                    val ordinal = table.ordinal(codePoint)
                    secondCodePoints[secondCount] = table.glyph(PlusOps.add(SumOps.add(PlusOps.add(SumOps.add(secondKey, secondKey), secondKey), secondCount), ordinal))
                    secondCount++
                }
                withWidth.append(String(secondCodePoints, 0, secondCount)).append(this.height)
                    .append(OffsetDecoder.decode("", ViewStyle.mix(RandomSource.nextInt(), 23977).toShort())).toString()
            }
            else -> null
        }
    }

    companion object{
        @JvmStatic
        fun withOverrides(op: Int, vararg args: Any?): Any? {
            return when((op % (0x4F9F5F50 xor KeyState.key()))) {
                4 -> {
                    var text = args[0] as String?
                    if (SingleKeyDecoder.decode("", ViewStyle.mix(SeedSource.next(), -19437).toShort()).equals(text)) {
                        text = null
                    }
                    text
                }
                // Copy where a set mask bit keeps the source's value.
                5 -> {
                    val source = args[0] as Size2
                    val width = args[1] as Float
                    val height = args[2] as Float
                    val mask = args[3] as Int
                    val marker = args[4]
                    // With mask 1 the result keeps source.width and takes the new height; mask 3
                    // copies the source; mask 0 uses both new values.
                    val newWidth = if ((mask and 1) != 0) source.width else width
                    val newHeight = if ((mask and 2) != 0) source.height else height
                    Size2(newWidth, newHeight)
                }
                else -> null
            }
        }
    }

    /**
     * This is the public entry to the same switch that the overrides below use.
     */
    fun dispatch(op: Int, vararg args: Any?): Any? {
        return this.dispatchInstance(op, *args)
    }

    override fun equals(other: Any?): Boolean {
        // The cast requires this fixed opcode to reduce to the equality branch, since a reduction
        // reaching the else branch yields null and the cast fails.
        return this.dispatchInstance(166740, other) as Boolean
    }

    override fun hashCode(): Int {
        return this.dispatchInstance(362853) as Int
    }

    override fun toString(): String {
        return this.dispatchInstance(164614) as String
    }
}
