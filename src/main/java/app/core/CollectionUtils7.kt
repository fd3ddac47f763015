/*
 * Builds a list by applying a caller-supplied function to each pair of same-position elements from
 * a boolean array and an object array.
 */
package app.core

import kotlin.math.min

@KeepMarker4
object CollectionUtils7 {
    @JvmStatic
    fun zipWithPredicate(
        first: BooleanArray,
        second: Array<Any?>,
        transform: ((Boolean, Any?) -> Any?)
    ): List<Any?> {
        // Only the overlapping prefix is paired, so arrays of length 3 and 5 give three results
        // and an empty input gives an empty list.
        val size = min(first.size, second.size)
        val result = ArrayList<Any?>(size)
        repeat(size) {
            result += transform(first[it], second[it])
        }
        return result
    }
}
