package app.core

/**
 * The chars from a first one towards a last one by a step (the char progression CharSpan extends);
 * its last is the last char the step reaches. Codes as SteppedRange's: 1749 equality, 2175 hash,
 * 2292 emptiness, 2334 the iterator.
 */
open class CharProgressionBase(start: Char, endInclusive: Char, step: Int) : Iterable<Char>, Tag2 {
    @JvmField
    val first: Char = start

    @JvmField
    val last: Char = (ProgressionMath.compute(138135, start.code, endInclusive.code, step) as Int).toChar()

    @JvmField
    val step: Int = step

    open fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            1749 -> {
                val other = args[0]
                other is CharProgressionBase && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last && step == other.step)
            }
            2175 -> if (isEmpty()) -1 else 31 * (31 * first.code + last.code) + step
            2292 -> if (step > 0) first > last else first < last
            2334 -> {
                val codes = ProgressionIterator(first.code, last.code, step)
                object : Iterator<Char> {
                    override fun hasNext(): Boolean = codes.hasNext()

                    override fun next(): Char = codes.next().toChar()
                }
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(262665, other) as Boolean

    override fun hashCode(): Int = dispatch(228558) as Int

    open fun isEmpty(): Boolean = dispatch(56010) as Boolean

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Char> = dispatch(382197) as Iterator<Char>
}
