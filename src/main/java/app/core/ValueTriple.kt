/*
 * Immutable, serializable triple with value-based equality, hashing and text form. equals,
 * hashCode and toString each call dispatch with a fixed selector. The companion copy builds a new
 * triple in which a bitmask chooses, for each slot, the existing value or a supplied one.
 */
package app.core

import java.io.Serializable

@KeepMarker4
class ValueTriple<out A, out B, out C> @KeepMarker4 constructor(
    @JvmField @KeepMarker4 val first: A,
    @JvmField @KeepMarker4 val second: B,
    @JvmField @KeepMarker4 val third: C
) : Serializable {
    companion object {
        @JvmStatic
        fun sum(f: Float, f1: Float): Float {
            return f + f1
        }

        @JvmStatic
        fun copy(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val triple = os[0] as ValueTriple<*, *, *>
                    val first = os[1]
                    val second = os[2]
                    val third = os[3]
                    val index = os[4] as Int
                    val aByte = os[5]
                    // A set bit in the mask keeps the value of the given triple.
                    val newFirst = if (index + 1 - (1 or index) != 0) {
                        triple.first
                    } else {
                        first
                    }
                    // This tests bit 1 the same way. For index 2: 4 - 2 = 2, so second is kept.
                    // For index 1: 3 - 3 = 0, so the supplied second is used.
                    val newSecond = if (index + 2 - (2 or index) != 0) {
                        triple.second
                    } else {
                        second
                    }
                    // Bit 2 selects the third slot, so mask 7 keeps all three existing values and
                    // mask 0 takes all supplied ones.
                    val newThird = if (BitHelper.bitwiseAnd(index, 4) != 0) {
                        triple.third
                    } else {
                        third
                    }
                    return ValueTriple(newFirst, newSecond, newThird)
                }
            }
            return null
        }
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1749 -> {
                val other = os[0]
                // The identity check comes first. Kotlin's == on each field then calls equals and
                // treats two nulls as equal.
                return if (this !== other) {
                    if (other is ValueTriple<*, *, *>) {
                        first == other.first && second == other.second && third == other.third
                    } else {
                        false
                    }
                } else {
                    true
                }
            }
            2175 -> {
                // The hash is ((h1 * 31) combined with h2 through Sum.add) * 31 plus h3, and a
                // null field counts as 0.
                val firstHash = (first?.hashCode() ?: 0) * 31
                val secondHash = Sum.add(firstHash, second?.hashCode() ?: 0) * 31
                val thirdHash = third?.hashCode() ?: 0
                return secondHash + thirdHash
            }
            3460 -> {
                val separator = LabelDecoder.decode("", (KeyState.key() xor 0x35b4).toShort())
                // String concatenation renders null fields as "null", and the decoded separator
                // appears between all three values.
                return "(" + first + separator + second + separator + third + ")"
            }
        }
        return null
    }

    operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    override fun equals(@KeepMarker4 other: Any?): Boolean = dispatch(254991, other) as Boolean

    override fun hashCode(): Int = dispatch(124959) as Int

    @KeepMarker4
    override fun toString(): String = dispatch(176125) as String
}
