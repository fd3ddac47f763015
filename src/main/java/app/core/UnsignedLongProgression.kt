package app.core

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
public open class UnsignedLongProgression
private constructor(
    start: Long,
    endInclusive: Long,
    step: Long
) : Iterable<ULong>, Tag2 {
    init {
        // Messages are decoded at runtime from seeded keys.
        if (step == 0L) throw IllegalArgumentException(
            StringDecoder.decode("", SeedMixer.mix(PrimarySeed.value(), 29155).toShort())
        )
        if (step == Long.MIN_VALUE) {
            val seed = SecondarySeed.value()
            throw IllegalArgumentException(
                LabelDecoder.decode(
                    "",
                    (((-9811).inv() and seed) or (seed.inv() and 0x2652.inv())).toShort()
                )
            )
        }
    }
    /**
     * The first element in the progression.
     */
    public val first: Long = start

    /**
     * The last element in the progression.
     */
    public val last: Long =
        ProgressionUtil.getProgressionLastElement(
            start,
            endInclusive,
            step
        )

    /**
     * The step of the progression.
     */
    public val step: Long = step

    override fun iterator(): Iterator<ULong> {
        return UnsignedLongProgressionIterator(
            first,
            last,
            step
        )
    }

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public open fun isEmpty(): Boolean = if (step > 0) UnsignedComparisons.compare(
        first,
        last
    ) > 0 else UnsignedComparisons.compare(first, last) < 0

    override fun equals(other: Any?): Boolean =
        other is UnsignedLongProgression && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (
                31 * (first xor (first ushr 32)
                    ).toInt(
                    ) +
                        (last xor (last ushr 32)
                            ).toInt(
                            )
                ) * 31 +
                (step xor (step ushr 32)
                    ).toInt(
                    )

    override fun toString(): String {
        val stepLabel = PairedDecoder.decode(
            "",
            SeedBlender.blend(TertiarySeed.value(), 21170).toShort(),
            (TertiarySeed.value() xor 0x7ec6).toShort()
        )
        return if (step > 0
        ) {
            val head = first.toULong().toString()
            val low = SeedBlender.blend(SecondarySeed.value(), -4773).toShort()
            val high = (SecondarySeed.value() xor 0xffff8aed.toInt()).toShort()
            // The separator is rebuilt code point by code point.
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val glyph = GlyphShift.forCodePoint(codePoint)
                val offset = glyph.offsetOf(codePoint)
                codes[count] = glyph.fromOffset(
                    IntCombiner.combine(
                        IntCombiner.combine(IndexMixer.mix(low.toInt(), count), offset),
                        high.toInt()
                    )
                )
                count++
            }
            head + String(codes, 0, count) + last.toULong().toString() + stepLabel + step
        } else {
            val head = first.toULong().toString()
            val low = SeedBlender.blend(PrimarySeed.value(), 30696).toShort()
            val seed = PrimarySeed.value()
            head + DualDecoder.decode(
                "",
                low,
                ((19974.inv() and seed) or (seed.inv() and 0x4e06)).toShort()
            ) + last.toULong().toString() + stepLabel + -step
        }
    }

    public companion object {
        /**
         * Creates UnsignedLongProgression within the specified bounds of a closed range.
         *
         * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value not excluding it, with the specified [step].
         * In order to go backwards the [step] must be negative.
         *
         * [step] must be greater than `Long.MIN_VALUE` and not equal to zero.
         */
        public fun fromClosedRange(
            rangeStart: Long,
            rangeEnd: Long,
            step: Long
                                  ): UnsignedLongProgression =
            UnsignedLongProgression(
                rangeStart,
                rangeEnd,
                step
            )
    }
}
