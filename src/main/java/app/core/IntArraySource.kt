/*
 * Wraps an IntArray in a dispatchable object that can also be called as a function returning an
 * unsigned iterator. One reduced slot builds that iterator from the array, and all other selectors
 * fall through to the parent class. The companion adds two unrelated helpers: upper-casing a
 * string, and finding the smallest element of a long array by a comparator.
 */
package app.core

import java.util.Comparator

@KeepMarker4
class IntArraySource(@JvmField val values: IntArray) :
    Dispatchable13(0), NullaryFunction<UnsignedIterator> {

    override fun dispatch(slot: Int, vararg callSite: Any?): Any? {
        // The selector depends on a runtime key, so slots are reduced before matching.
        val selector = slot % (0x4f9f5f50 xor KeySource.key7())
        return when (selector) {
            948 -> UnsignedArrays.call(99764, values) as UnsignedIterator?
            else -> super.dispatch(selector, *callSite)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(slot: Int, vararg callSite: Any?): Any? = when (slot % (0x4f9f5f50 xor KeySource.key7())) {
            // Uses the default locale's case rules.
            2 -> (callSite[0] as String).toUpperCase()
            3 -> {
                val longs = callSite[0] as LongArray
                val comparator = callSite[1] as Comparator<Any?>
                // When this check on the array holds, no scan runs and null is returned.
                if (ArrayChecks.staticDispatch(287778, longs) as Boolean) {
                    null
                } else {
                    // Smallest element by the comparator, which sees boxed values
                    var min = LongArrays.staticDispatch(111275, longs, 0) as Long
                    val lastIndex = ArrayOps3.call(203393, longs) as Int
                    // The scan starts at index 1 because index 0 seeds min; a one-element array
                    // skips the loop.
                    for (index in 1..lastIndex) {
                        val candidate = LongArrays.staticDispatch(111275, longs, index) as Long
                        // Only a strictly greater comparison replaces min, so ties keep the
                        // earlier element; for [5, 2, 2] the result is the 2 at index 1.
                        if (comparator.compare(UnsignedLongValue.box(min), UnsignedLongValue.box(candidate)) > 0) {
                            min = candidate
                        }
                    }
                    UnsignedLongValue.box(min)
                }
            }
            else -> null
        }
    }
}
