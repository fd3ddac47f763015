/*
 * Holds an inclusive range whose bounds are compared through UnsignedOps rather than as plain
 * Ints. isEmpty, equals, hashCode, toString and dispatch all pass through dispatchRange, where the
 * call code modulo 0x4f9f5f50 xor KeyState.key() picks the case and unknown remainders go to
 * UIntProgression's dispatch.
 */
package app.core

/**
 * A closed range between [first] and [last].
 */
@ExperimentalUnsignedTypes
class IntRange2(
        first: Int,
        last: Int
) : UIntProgression(first, last, 1), Dispatchable150<BitFlags4> {

    /**
     * Checks whether the range is empty.
     */
    override fun isEmpty(): Boolean = dispatchRange(148098) as Boolean

    override fun equals(other: Any?): Boolean = dispatchRange(335568, other) as Boolean

    override fun hashCode(): Int = dispatchRange(305298) as Int

    override fun toString(): String = dispatchRange(133918) as String

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchRange(i, *os)

    // The handler is picked by the call code modulo a runtime key.
    private fun dispatchRange(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            2 -> {
                val value = os[0] as Int
                // Both ends are inclusive: the value is inside when first compares at or below it
                // and it compares at or below last.
                UnsignedOps.dispatch(207209, first, value) as Int <= 0 &&
                        UnsignedOps.dispatch(207209, value, last) as Int <= 0
            }

            1215 -> BitFlags4.box(last)

            1749 -> {
                val other = os[0]
                if (other is IntRange2)
                    // Any two empty ranges are equal whatever their bounds, which matches case
                    // 2175, where every empty range hashes to -1.
                    if (isEmpty() && other.isEmpty())
                        true
                    else
                        first == other.first && last == other.last
                else false
            }

            // For a non-empty range from 2 to 5 the hash is 31 * 2 + 5 = 67.
            2175 -> if (isEmpty()) -1 else 31 * first + last

            // Unwraps the BitFlags4 argument and re-dispatches its Int value under another call
            // code.
            2178 -> dispatch(203363, (os[0] as BitFlags4).value) as Boolean

            2292 -> UnsignedOps.dispatch(207209, first, last) as Int > 0

            2511 -> BitFlags4.box(first)

            3460 -> BitFlags4.asString(first) +
                    TextDecoder2.decode(
                            "",
                            (KeyState.key() xor 0x3e34).toShort(),
                            (KeyState.key() xor 0x61f4).toShort()
                    ) +
                    BitFlags4.asString(last)

            else -> super.dispatch(i1, *os)
        }
    }

    companion object {
        /** An empty range of values. */
        @JvmField
        val EMPTY: IntRange2 = IntRange2(-1, 0)

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            9 -> EMPTY
            else -> null
        }
    }
}
