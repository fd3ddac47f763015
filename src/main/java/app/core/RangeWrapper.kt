/*
 * Wraps an android.util.Range and serves id-keyed queries for the lower bound, the upper bound, a
 * check of a passed Comparable handed to LayoutIds13, and a test that isEmpty relies on. Ids that
 * match no branch return null rather than throwing.
 */
package app.core

import android.util.Range

@KeepMarker4
class RangeWrapper<T : Comparable<T>> @KeepMarker4 constructor(
    @JvmField val range: Range<T>
) : Dispatchable150<Any?> {

    override fun isEmpty(): Boolean = computeBound(228675) as Boolean

    private fun computeBound(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50.toInt() xor KeyState.key())) {
            1215 -> {
                range.upper
            }
            2178 -> {
                val comparable = args[0] as Comparable<*>
                LayoutIds13.dispatch(218712, this, comparable) as Boolean
            }
            2292 -> {
                FunctionComparator.isGreaterThan(280103, this) as Boolean
            }
            2511 -> {
                range.lower
            }
            else -> null
        }

    override fun dispatch(id: Int, vararg args: Any?): Any? =
        computeBound(id, *args)
}
