/*
 * Models a span between two comparable bounds and routes equality, hashing, emptiness, membership
 * and text form through one selector-driven dispatcher. The public overrides and the inherited
 * dispatch entry all pass their code into rangeCall, which compares spans bound by bound and hands
 * emptiness and membership to RangeEmptiness and RangeContains. The companion offers a separate
 * dispatcher that copies byte arrays before transforming them or wraps a source with a function.
 */
package app.core

import java.util.Arrays

open class ComparableSpan<T : Comparable<T>>(
    @JvmField val start: T,
    @JvmField val endInclusive: T
) : RangeBounds<T> {

    // Selector codes are reduced by the runtime key before being matched.
    private fun rangeCall(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor Constants3.key())) {
            1215 -> return endInclusive
            1749 -> {
                val other = args[0]
                val same: Boolean
                if (other is ComparableSpan<*>) {
                    // Two empty spans are equal whatever their bounds; otherwise both bounds,
                    // fetched through dispatch, must match pairwise, and any object that is not a
                    // span is unequal.
                    if (!isEmpty() || !other.isEmpty()) {
                        val first = dispatch(17859) as Comparable<*>?
                        same = !(first != other.dispatch(136806) as Comparable<*>?
                                || dispatch(227598) as Comparable<*>? != other.dispatch(104814) as Comparable<*>?)
                    } else {
                        same = true
                    }
                } else {
                    same = false
                }
                return same
            }
            2175 -> {
                val hash: Int
                // Every empty span hashes to -1, which agrees with the rule that empty spans are
                // equal; otherwise a first bound hashing to 2 and a second bound hashing to 5 give
                // 2 * 31 + 5 = 67.
                if (isEmpty()) {
                    hash = -1
                } else {
                    val startPart = (dispatch(301797) as Comparable<*>).hashCode() * 31
                    val endPart = (dispatch(81792) as Comparable<*>).hashCode()
                    hash = startPart + endPart
                }
                return hash
            }
            2178 -> {
                val value = args[0] as Comparable<*>
                return RangeContains.call(218712, this, value) as Boolean
            }
            2292 -> return RangeEmptiness.call(280103, this) as Boolean
            2511 -> return start
            3460 -> {
                val first = dispatch(301797).toString()
                val firstKey = KeyMixer.mix(KeySource.value(), 3478).toShort()
                val keyBase = KeySource.value()
                // Bitwise this equals the key value XOR 0x4f4c, narrowed to Short like the first
                // key.
                val secondKey = ((keyBase or 0x4f4c) and (keyBase.inv() or 20300.inv())).toShort()
                // The text is the first bound, a decoded separator and the second bound, joined in
                // that order.
                return first + PairKeyDecoder.decode("", firstKey, secondKey) + dispatch(170043)
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = rangeCall(code, *args)

    override fun equals(other: Any?): Boolean = rangeCall(208947, other) as Boolean

    override fun hashCode(): Int = rangeCall(274602) as Int

    override fun isEmpty(): Boolean = rangeCall(213327) as Boolean

    override fun toString(): String = rangeCall(195310) as String

    companion object {
        @JvmStatic
        fun copyDispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    // The transform only receives a fresh copy, so the caller's array is not
                    // handed on.
                    val copy = Arrays.copyOf(bytes, bytes.size)
                    return ByteArrayTransform.call(364518, copy) as ByteArray
                }
                3 -> {
                    val source = args[0] as ElementSource
                    val function = args[1] as Dispatchable16<*, *>
                    return DerivedSource(source, function)
                }
                else -> return null
            }
        }
    }
}
