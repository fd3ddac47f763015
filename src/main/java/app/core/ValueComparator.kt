/*
 * Compares ToleranceZone objects by radius for sorting. compare sends a fixed selector into
 * dispatchCompare, which re-dispatches with another selector. The companion adds helpers that
 * collect selector results into a collection and append text to a StringBuilder.
 */
package app.core

import java.io.Serializable

@KeepMarker4
class ValueComparator private constructor() : Serializable, Comparator<Any?> {
    /**
     * Orders zones by radius, largest first.
     */
    private fun dispatchCompare(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val first = os[0] as ToleranceZone
                val difference = (os[1] as ToleranceZone).radius - first.radius
                // With radii 5 and 2 the difference is -3, so the result is -1 and the zone of
                // radius 5 sorts first; a NaN radius gives 0.
                if (difference < 0.0) -1 else if (difference > 0.0) 1 else 0
            }
            1563 -> dispatch(379864, os[0] as ToleranceZone, os[1] as ToleranceZone) as Int
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun containsAllValues(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val values = os[0] as LongArray
                    val destination = os[1] as Collection<*>
                    val selector = os[2] as Dispatchable16<*, *>
                    for (value in values) {
                        // The Boolean result of each add is discarded; destination is mutated and
                        // then returned.
                        ListUtils.dispatch(57559, destination, selector.dispatch(273725, ULongBox.wrap(value)) as Iterable<*>) as Boolean
                    }
                    result = destination
                }
                5 -> {
                    val builder = os[0] as StringBuilder
                    // StringBuilder.append writes the text "null" for a null argument.
                    builder.append(os[1] as CharSequence?)
                    result = BuilderOps.process(builder)
                }
                else -> return null
            }
            return result
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = this.dispatchCompare(i, *os)

    override fun compare(o1: Any?, o2: Any?): Int = this.dispatchCompare(1563, o1, o2) as Int
}
