/*
 * Implements a closed Float range with its bounds exposed as fields. The range is empty unless
 * start <= endInclusive, so a NaN bound or a start above the end makes it empty. All empty ranges
 * compare equal and hash to -1. toString joins the bounds with a separator built from a
 * key-derived short string. invoke maps integer codes to members. The companion's checkSegments
 * validates and zeroes seven consecutive cells of a ByteMatrix row.
 */
package app.core

import kotlin.ranges.ClosedFloatingPointRange

class FloatRange2(@JvmField val valueStart: Float, @JvmField val valueEnd: Float) : ClosedFloatingPointRange<Float> {

    override val start: Float get() = valueStart
    override val endInclusive: Float get() = valueEnd

    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
    override fun isEmpty(): Boolean = !(start <= endInclusive)
    override fun contains(value: Float): Boolean = value >= start && value <= endInclusive

    override fun equals(other: Any?): Boolean {
        if (other is FloatRange2) {
            if (isEmpty())
                return other.isEmpty()
            return start == other.start && endInclusive == other.endInclusive
        }
        return false
    }
    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    override fun toString(): String {
        val builder = StringBuilder().append(start)
        val key = MaskOps.mask(KeyState.key(), 17409).toShort()
        val seed = KeyState.key()
        // offset equals seed xor 0x7852 as a Short. Each output code point is key plus its
        // position plus the glyph index, minus offset.
        val offset = ((seed or 0x7852) and (seed.inv() or 30802.inv())).toShort()
        val codes = IntArray("*)".length)
        val reader = CodePointReader("*)")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            val index = glyphs.toIndex(codePoint)
            codes[count] = glyphs.fromIndex(IntMath2.add(IntMath2.add(key.toInt(), count), index) - offset)
            count = AddOps.add(count, 1)
        }
        return builder.append(String(codes, 0, count)).append(endInclusive).toString()
    }

    // Dispatches the range members by code
    operator fun invoke(i: Int, vararg values: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            598 -> lessThanOrEquals((values[0] as Number).toFloat(), (values[1] as Number).toFloat())
            1215 -> endInclusive
            1749 -> equals(values[0])
            2175 -> hashCode()
            2178 -> contains((values[0] as Number).toFloat())
            2292 -> isEmpty()
            2511 -> start
            3460 -> toString()
            else -> null
        }
    }

    companion object {
        // Checks seven cells of a row starting at offset and clears each one
        @JvmStatic
        @Throws(ValidationException::class)
        fun checkSegments(index: Int, offset: Int, result: ByteMatrix) {
            for (pt in 0 until 7) {
                // Columns run from offset to offset+6; with offset 3 that is columns 3 through 9.
                val predicted = IntMath2.add(offset, pt)
                val symbol = result(65230, index, predicted) as Byte
                // A failing cell throws ValidationException at once. Earlier cells of the seven
                // are then already cleared, and later ones are left untouched.
                if (!(ErrorCodeChecker.checkDispatch(349169, symbol.toInt()) as Boolean)) {
                    throw ValidationException()
                }
                result(272430, index, predicted, 0)
            }
        }
    }
}
