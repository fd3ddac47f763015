/*
 * Models an inclusive range of Long values with step 1, with value equality and numeric dispatch
 * codes for its members.
 */
package app.core

class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1L),
    Dispatchable150<Long> {

    val endInclusive: Long
        get() = last

    val start: Long
        get() = first

    /**
     * Both bounds are inclusive.
     */
    fun contains(value: Long): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges compare equal whatever their bounds, which is why hashCode gives every
     * empty range -1.
     */
    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * For example, first 1 and last 3 give 31 * 1 + 3 = 34.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1
        else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()


    override fun toString(): String {
        val seed = CipherSeed.value()
        return "$first" + StringDecoder.decode(
            "", ((seed or 0x6686) and (seed.inv() or 26246.inv())).toShort(),
            BitMath.mix(CipherSeed.value(), 22622).toShort(),
        ) + last
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor CipherSeed.value())
        return when (code) {
            1 -> contains(os[0] as Long)
            1215 -> endInclusive
            1749 -> equals(os[0])
            2175 -> hashCode()
            // Accepts any Number and truncates it first, so 2.9 is tested as 2.
            2178 -> contains((os[0] as Number).toLong())
            2292 -> isEmpty()
            2511 -> start
            3460 -> toString()
            else -> super.dispatch(code, *os)
        }
    }

    companion object {
        /** An empty range of values of type Long. */
        val EMPTY = LongRange(1L, 0L)
    }
}
