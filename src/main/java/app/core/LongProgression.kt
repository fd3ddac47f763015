package app.core

/**
 * A progression of values of type `Long`.
 *
 * The progression starts with the [first] value and goes toward the given end value (inclusive) with the
 * specified [step] increment (or decrement if step is negative).
 *
 * @param step Increment value (must be positive or negative, in function of progression direction, and not zero).
 */
@Keep2
public open class LongProgression(first: Long, last: Long, step: Long) : Iterable<Long>, Tag2 {
    /**
     * An inclusive start value of the progression.
     */
    @JvmField
    public val first: Long

    /**
     * The last element of the progression.
     */
    @JvmField
    public val last: Long

    /**
     * The step of the progression.
     */
    @JvmField
    public val step: Long

    init {
        if (step == 0L)
            throw IllegalArgumentException(ContentChangeObserver.decode("", ShortMath2.xor(CharCursorSeed.nextInt(), 25557).toShort(), ShortMath2.xor(CharCursorSeed.nextInt(), 5818).toShort()))
        if (step == Long.MIN_VALUE)
            throw IllegalArgumentException(Labels.decodeString("", (RandomSeeds.nextSeed() xor 0x396f).toShort()))
        this.first = first
        // Moves the end onto the last value actually reached from first with this step.
        var end = last
        if (step > 0L) {
            if (first < end) {
                end -= BarcodeEncoder.dispatchStatic(349173, end, first, step) as Long
            }
        } else {
            if (step >= 0L)
                throw IllegalArgumentException(ShortKeyDecoder.decode("", IntMixer.mix(RandomSource3.nextInt(), -3736).toShort()))
            if (first > end) {
                end = LongSum.of(end, BarcodeEncoder.dispatchStatic(349173, first, end, -step) as Long)
            }
        }
        this.last = end
        this.step = step
    }

    /**
     * Routes an operation code to the matching member.
     */
    public open fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor SwitchKey.get())) {
            2 -> last
            1749 -> equals(args[0])
            2175 -> hashCode()
            2292 -> isEmpty()
            2334 -> iterator()
            3460 -> toString()
            else -> null
        }

    /**
     * Returns an iterator over the elements of the progression.
     */
    override fun iterator(): Iterator<Long> = LongIterator(first, last, step)

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    public override fun equals(other: Any?): Boolean =
            other is LongProgression && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int {
        if (isEmpty()) return -1
        val prime = 31L
        val firstHash = LongCombiner.combine(first, first ushr 32) * prime
        val lastHash = LongMerger.merge(last, last ushr 32)
        val partial = prime * ((firstHash and lastHash) + (firstHash or lastHash))
        val stepHash = step xor (step ushr 32)
        return ((partial and stepHash) + (partial or stepHash)).toInt()
    }

    @Keep2
    override fun toString(): String {
        val stepValue = step
        val seed = CharCursorSeed.nextInt()
        val between = StringDecoder.decode("", ((seed or 0x456d) and (seed.inv() or 17773.inv())).toShort())
        val builder: StringBuilder
        val shownStep: Long
        if (stepValue > 0L) {
            builder = StringBuilder()
            builder.append(first)
            val key = ShortMath2.xor(RandomSource3.nextInt(), -10916).toShort()
            // Decodes the text code point by code point.
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                var doubled = key.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                    val sum = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = sum
                }
                codePoints[index] = shifter.fromOffset(offset - ((doubled and index) + (doubled or index)))
                index = IntAdder.add(index, 1)
            }
            builder.append(String(codePoints, 0, index))
            builder.append(last)
            builder.append(between)
            shownStep = step
        } else {
            builder = StringBuilder()
            builder.append(first)
            val key = IntMixer.mix(SwitchKey.get(), 24679).toShort()
            // Decodes the text code point by code point.
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                var shift = key.toInt()
                var carry = index
                while (carry != 0) {
                    val sum = shift xor carry
                    carry = (shift and carry) shl 1
                    shift = sum
                }
                codePoints[index] = shifter.fromOffset(offset - shift)
                var increment = 1
                while (increment != 0) {
                    val sum = index xor increment
                    increment = (index and increment) shl 1
                    index = sum
                }
            }
            builder.append(String(codePoints, 0, index))
            builder.append(last)
            builder.append(between)
            shownStep = -step
        }
        return builder.append(shownStep).toString()
    }

    public companion object
}
