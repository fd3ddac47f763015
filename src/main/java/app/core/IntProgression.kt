/*
 * Integer progression with a fixed first value, a computed last value and a nonzero step that
 * iterates through `ProgressionIterator`. The constructor validates the step and derives `last`;
 * equality, hashing, emptiness, iteration and text form are all answered by `handleRange` under
 * selector codes. Equality and hashing are defined so that all empty ranges are equal and share
 * one hash.
 */
package app.core

open class SteppedRange(
    start: Int,
    endInclusive: Int,
    step: Int
) : Iterable<Int>, Tag2 {
    val first: Int
    val last: Int
    val step: Int

    init {
        when {
            step == 0 -> {
                // A zero step would never advance, so it is rejected.
                throw IllegalArgumentException(
                    StringDecoder.decode("", (RandomSource3.nextInt() xor 0xffffd9f6.toInt()).toShort())
                )
            }
            // `Int.MIN_VALUE` is rejected; `toString` negates negative steps, and negating
            // `Int.MIN_VALUE` overflows.
            step == Int.MIN_VALUE -> {
                throw IllegalArgumentException(
                    StringDecoder.decode("", KeyMixer.mix(RandomSource.nextInt(), 16666).toShort())
                )
            }
        }
        first = start
        // `last` comes from `ProgressionMath` and may differ from `endInclusive`.
        last = ProgressionMath.compute(138135, start, endInclusive, step) as Int
        this.step = step
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleRange(i, *os)
    }

    private fun handleRange(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            1 -> o = first
            2 -> o = last
            1749 -> {
                val other = os[0]
                o = if (other is SteppedRange) {
                    // Two empty ranges count as equal whatever their bounds; e.g. 5 down to 1 with
                    // step 1 equals 9 down to 2 with step 1.
                    if (!isEmpty() || !other.isEmpty()) {
                        first == other.first && last == other.last && step == other.step
                    } else {
                        true
                    }
                } else {
                    false
                }
            }

            2175 -> {
                // Every empty range hashes to -1, which keeps the hash consistent with equality.
                o = if (isEmpty()) {
                    -1
                } else {
                    IntMath2.mix(first * 31, last) * 31 + step
                }
            }

            // Empty when the step points away from `last`: first 1, last 0, step 1 is empty, while
            // first 1, last 0, step -1 is not.
            2292 -> o = if (step > 0) first > last else first < last
            2334 -> o = ProgressionIterator(first, last, step)
            3460 -> {
                // The text is first, a separator, last, a suffix, and then the step shown as a
                // positive number.
                val seed = RandomSource3.nextInt()
                val key = ((seed or 0xffffad80.toInt()) and (seed.inv() or (-21120).inv())).toShort()
                val offset = (RandomSource3.nextInt() xor 0xffffbcea.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    codes[index] = category.toCodePoint(
                        category.byteLength(ch) - IntMixer.mix(key.toInt(), index) - offset
                    )
                    index++
                }
                val suffix = String(codes, 0, index)
                val builder = StringBuilder()
                val shownStep: Int
                if (step > 0) {
                    builder.append(first)
                    val firstKey = KeyBlender.blend(RandomSource.nextInt(), 6715).toShort()
                    val secondSeed = RandomSource.nextInt()
                    val secondKey = ((secondSeed or 0x63e6) and (secondSeed.inv() or 25574.inv())).toShort()
                    val separator = IntArray("".length)
                    val separatorCursor = CharCursor("")
                    var position = 0
                    while (separatorCursor.hasNext()) {
                        val ch = separatorCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        separator[position] =
                            category.toCodePoint(firstKey + position + category.byteLength(ch) + secondKey)
                        position++
                    }
                    builder.append(String(separator, 0, position))
                    builder.append(last)
                    builder.append(suffix)
                    shownStep = step
                } else {
                    builder.append(first)
                    val firstKey = KeyMixer.mix(KeyState.key(), 24639).toShort()
                    val secondKey = KeyBlender.blend(KeyState.key(), 31888).toShort()
                    val separator = IntArray("".length)
                    val separatorCursor = CharCursor("")
                    var position = 0
                    while (separatorCursor.hasNext()) {
                        val ch = separatorCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        separator[position] =
                            category.toCodePoint(category.byteLength(ch) - (firstKey + position) + secondKey)
                        position = IntMath.mix(position, 1)
                    }
                    builder.append(String(separator, 0, position))
                    builder.append(last)
                    builder.append(suffix)
                    // Negated so that a step of -2 is shown as 2.
                    shownStep = -step
                }
                o = builder.append(shownStep).toString()
            }

            else -> return null
        }
        return o
    }

    /**
     * Each of these overrides routes through `handleRange` with a fixed selector code.
     */
    override fun equals(other: Any?): Boolean = handleRange(262665, other) as Boolean

    override fun hashCode(): Int = handleRange(228558) as Int

    open fun isEmpty(): Boolean = handleRange(56010) as Boolean

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Int> = handleRange(382197) as Iterator<Int>

    override fun toString(): String = handleRange(237517) as String

    companion object
}
