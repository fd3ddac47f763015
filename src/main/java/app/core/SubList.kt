/*
 * Pairs a source sequence with a non-negative offset count and builds derived sequences from it: a
 * further skip adds to count, a take makes a Slice from count to count plus the taken amount, and
 * another branch wraps this in a SkippingIterator. Branches are chosen by the remainder of id
 * against a divisor mixed from KeyState.key().
 */
package app.core

@Retained
class SubList<T> @Retained constructor(
    @Retained source: ItemSequence<out T>,
    @JvmField val count: Int,
) : ItemSequence<T>, SliceableSequence<T> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    @Retained
    val source: ItemSequence<T> = source as ItemSequence<T>

    init {
        // A negative count is rejected with IllegalArgumentException whose message includes the
        // value.
        if (count < 0) {
            val seed = MaskState.value()
            val message = MaskDecoder.decode(
                "",
                (((-30706).inv() and seed) or (seed.inv() and 0x77f1.inv())).toShort(),
            ) + count + ""
            throw IllegalArgumentException(message.toString())
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                // Boxes the highest set bit of the argument, e.g. 10 gives 8 and 0 gives 0.
                2 -> Boxing.boxInt(Integer.highestOneBit(args[0] as Int))
                else -> null
            }
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            927 -> {
                val skipped = args[0] as Int
                val total = count + skipped
                // A sum that overflows to negative nests a new SubList over this; otherwise the
                // offsets merge, e.g. count 3 and skip 4 give SubList(source, 7).
                result = if (total < 0) SubList(this, skipped) else SubList(source, total)
            }

            1130 -> {
                val taken = args[0] as Int
                val start = count
                var end = count
                var carry = taken
                // end = start + taken, added by carry propagation
                while (carry != 0) {
                    val sum = end xor carry
                    carry = (end and carry) shl 1
                    end = sum
                }
                // On overflow a TakeList wraps this; otherwise count 2 and take 5 give
                // Slice(source, 2, 7).
                result = if (end < 0) TakeList(this, taken) else Slice(source, start, end)
            }

            2334 -> result = SkippingIterator(this)
            else -> return null
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = handle(140466) as Iterator<T>
}
