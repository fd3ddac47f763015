/*
 * Smooths a time series of KeyedValue4 entries by averaging each interior value with its
 * neighbours when they are close in time. One dispatch branch sorts the input, drops entries
 * without a value and sorts again with the Date comparator. It then passes the list to smooth,
 * which calls dispatchList again with a fixed code.
 */
package app.core

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

@KeepMarker4
class SpanSmoother : Dispatcher153 {
    @KeepMarker4
    @JvmField
    val comparator = DateComparator3.ORDER

    private fun dispatchList(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val dataList = args[0] as ArrayList<KeyedValue4>
                // A list of two or fewer entries has no interior point, so it is returned as the
                // same object, not a copy.
                if (dataList.size <= 2) {
                    return dataList
                }
                val smoothed = ArrayList<KeyedValue4>(dataList.size)
                smoothed.add(dataList[0])
                // Each interior point is replaced by the rounded mean of itself and its neighbours
                // when both gaps are positive and no longer than WINDOW_MILLIS.
                for (i in 1 until dataList.size - 1) {
                    val prev = dataList[i - 1]
                    var current = dataList[i]
                    val next = dataList[i + 1]
                    // Both spans use the original list, so a neighbour that has already been
                    // smoothed never feeds into the next average.
                    val prevSpan = (current.dispatch(287779) as Date).time - (prev.dispatch(276268) as Date).time
                    val nextSpan = (next.dispatch(92092) as Date).time - (current.dispatch(15352) as Date).time
                    // A zero or negative gap fails the range test, so duplicate or out-of-order
                    // timestamps leave the point unchanged. With gaps of 300000 ms and 500000 ms,
                    // the second exceeds 400000 ms and the point is kept.
                    val isInWindow = prevSpan in 1..WINDOW_MILLIS && nextSpan in 1..WINDOW_MILLIS
                    if (isInWindow) {
                        val a = (prev.dispatch(88253) as ValueBase4?)!!
                        val intValue = a.dispatch(111274) as Int
                        val b = (current.dispatch(203363) as ValueBase4?)!!
                        val intValue1 = b.dispatch(42208) as Int
                        val c = (next.dispatch(234059) as ValueBase4?)!!
                        val intValue2 = c.dispatch(72904) as Int
                        // For values 10, 11 and 13 the mean is 34 / 3 = 11.33, and Math.round
                        // gives 11. Float division keeps the fraction until the rounding step.
                        val avgf = (intValue + intValue1 + intValue2) / 3f
                        val avg = Math.round(avgf)
                        val a1 = (current.dispatch(180341) as ValueBase4?)!!
                        val newa = ((a1.dispatch(134300) as BinaryOp<Any?, Any?, Any?>).dispatch(249407, avg) as BinaryOp<Any?, Any?, Any?>)
                                .dispatch(291613) as ValueBase4
                        current = ((current.dispatch(280106) as TaskBase)
                                .dispatch(283941, newa) as TaskBase)
                                .dispatch(145807) as KeyedValue4
                    }
                    smoothed.add(current)
                }
                smoothed.add(dataList[dataList.size - 1])
                return smoothed
            }
            3812 -> {
                val values = args[0] as List<*>
                val dataList = (ListSorter.sortedList(364517, values,
                        DateComparator2()) as List<KeyedValue4>)
                        .filter { (it.dispatch(368354) as ValueBase4?) != null }.toCollection(ArrayList()) as ArrayList<KeyedValue4>
                Collections.sort(dataList, FunctionComparator(comparator))
                return smooth(dataList)
            } else -> return null } }

    @KeepMarker4
    private fun smooth(dataList: ArrayList<KeyedValue4>): List<KeyedValue4> {
        return dispatchList(341496, dataList) as List<KeyedValue4>
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchList(i, *args)

    companion object {
        @JvmField
        val WINDOW_MILLIS: Long = TimeUnit.SECONDS.toMillis(400)
    }
}
