/*
 * Holds a list of chart items, a depth that starts at 5, and start and end times, plus a static
 * helper that pairs two int arrays index by index.
 */
package app.core

import kotlin.math.min

@Keep
open class Histogram {
    @Keep
    @JvmField
    val entries: ArrayList<ChartItem> = ArrayList()
    @JvmField
    var depth: Int = 5
    @JvmField
    var startTime: Long = 0L
    @JvmField
    var endTime: Long = 0L

    companion object {
        // Routes a numeric operation code to the matching static member.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
                2 -> intersectTwoLists(args[0] as IntArray, args[1] as IntArray, args[2] as (Int, Int) -> Any?)
                else -> null
            }
        }

        @JvmStatic
        fun <V> intersectTwoLists(list1: IntArray, list2: IntArray, combiner: (Int, Int) -> V): List<V> {
            // Only indices present in both arrays are combined: with sizes 4 and 2, two results
            // are produced and the longer array's extra elements are ignored.
            val size = min(list1.size, list2.size)
            val result = ArrayList<V>(size)

            for (i in 0 until size) {
                val element1 = list1[i]
                val element2 = list2[i]
                result.add(combiner(element1, element2))
            }
            return result
        }
    }
}
