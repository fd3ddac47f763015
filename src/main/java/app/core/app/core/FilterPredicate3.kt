/*
 * A one-argument function object that applies a flag, read from its captured source value, to each
 * value it receives. dispatch has a direct branch that applies the flag and a bridge branch that
 * re-enters dispatch. appendOrCompare bundles an ends-with check on char sequences and a step that
 * appends one element to a short array.
 */
package app.core

import java.util.Arrays

@Keep2
class FilterPredicate3(@JvmField val source: AbstractValue) : LambdaBase<AbstractValue>(1),
    Dispatchable16<AbstractValue, AbstractValue> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (val i1 = i % (0x4f9f5f50 xor KeyState.key())) {
            // Bridge branch that forwards the argument through dispatch under another code and
            // casts the result back.
            1298 -> dispatch(184177, os[0] as AbstractValue?) as AbstractValue?
            1 -> {
                val ci = os[0] as AbstractValue
               // The flag is read from source again on every call, not fixed at construction.
               return Evaluator.applyFlag(ci, source.dispatch(34537) as Boolean)

            }
            else -> super.dispatch(i1, *os)
        }
    }
    companion object {
        @JvmStatic
        fun appendOrCompare(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val arr = os[0] as CharSequence
                    val sub = os[1] as CharSequence
                    val ignoreCase = os[2] as Boolean
                    // A case-sensitive String pair goes to a dedicated routine. Otherwise sub is
                    // region-matched against the tail of arr: for "report.txt" and ".txt" the
                    // match starts at offset 10 - 4 = 6.
                    return if (!ignoreCase && arr is String && sub is String) StringDecoder2.dispatchStatic(142044, arr, sub, false, 2, null) as Boolean
                    else RegionMatcher.dispatchStatic(
                        161156,
                        arr,
                        arr.length - sub.length,
                        sub,
                        0,
                        sub.length,
                        ignoreCase
                    ) as Boolean
                }
                3 -> {
                    var elements = os[0] as ShortArray
                    val element = os[1] as Short
                    val size = elements.size
                    // copyOf returns a new array one element longer, so the caller's array is left
                    // unchanged: [1, 2] plus 5 gives [1, 2, 5].
                    elements = Arrays.copyOf(elements, size + 1)
                    elements[size] = element
                    // The branch result is whatever this call returns for the grown array.
                    DecodeHolder.appendOrCompare(111291, elements) as ShortArray?
                }
                else -> null
            }
        }
    }
}
