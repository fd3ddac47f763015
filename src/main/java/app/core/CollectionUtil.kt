/*
 * Static collection helpers sit behind one selector-dispatch method. The selector is reduced
 * modulo 0x4f9f5f50 xor SelectorKey.current(), and the remainder picks the branch. One branch
 * pairs two LongArrays element by element into a list of ValuePair objects. Another returns the
 * single character of a CharSequence that satisfies a predicate. Any other remainder yields null,
 * and each branch casts args positionally, so callers must pass them in the order and types shown.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class CollectionUtil private constructor() {

    /**
     * The marker argument is ignored; this constructor only delegates to the private no-argument
     * one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun dispatchCollectionOp(selector: Int, vararg args: Any?): Any? {
            // Kotlin's % keeps the dividend's sign, so a negative selector gives a remainder of
            // zero or below and falls through to null.
            when (selector % (0x4f9f5f50 xor SelectorKey.current())) {
                3 -> {
                    // Pairs up the values of both arrays up to the shorter length
                    val first = args[0] as LongArray
                    val second = args[1] as LongArray
                    // Pairing stops at the shorter array: sizes 3 and 5 give 3 pairs, the two
                    // extra elements are dropped, and an empty array gives an empty list.
                    val size = Math.min(first.size, second.size)
                    val list = ArrayList<ValuePair>(size)
                    var index = 0
                    while (index < size) {
                        // Each element is read through ULongArrays.dispatchStatic and boxed with
                        // ULongBox before ValueHolder7 builds the pair.
                        val firstValue = ULongArrays.dispatchStatic(111275, first, index) as Long
                        val secondValue = ULongArrays.dispatchStatic(111275, second, index) as Long
                        list.add(
                            ValueHolder7.createPair(
                                333821,
                                ULongBox.box(firstValue),
                                ULongBox.box(secondValue)
                            ) as ValuePair
                        )
                        index = IntSum.sum(index, 1)
                    }
                    return list
                }

                4 -> {
                    // The only character matching the predicate, or null when none or several match
                    val sequence = args[0] as CharSequence
                    val predicate = args[1] as Dispatchable16<*, *>
                    var index = 0
                    // The found flag, not single, records whether a match was seen.
                    var found = false
                    var single: Char? = null
                    while (index < sequence.length) {
                        val ch = sequence[index]
                        if (predicate.dispatch(285236, ch) as Boolean) {
                            // A second match returns null at once without scanning further; for
                            // "abca" with a predicate matching 'a', the loop stops at index 3.
                            if (found) {
                                return null
                            }
                            single = ch
                            found = true
                        }
                        index++
                    }
                    // An empty sequence, or one with no match, ends here with null.
                    if (!found) {
                        return null
                    }
                    return single
                }

                else -> return null
            }
        }
    }
}
