/*
 * Observes SummaryData2 values and, for each one with a date, adds two GlucoseGraphView children
 * to a BaseFrameLayout, one per glucose range of the day and night periods. The ranges are ordered
 * by period start, each graph receives its range, the magnitudes, the date, a derived date and the
 * meta, and the second graph also gets start and end fractions from its presenter. A companion
 * helper folds a byte array from the right with a supplied binary operation.
 */
package app.core

import androidx.lifecycle.Observer
import java.util.Date

@KeepMarker4
class RangeViewObserver<T>(val container: BaseFrameLayout) : Observer<T> {

    private fun renderRanges(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val summary = os[0] as SummaryData2
                // With no date nothing is added and the case returns null.
                if (summary.date !== null) {
                    val view = container
                    val date = summary.date!!
                    val ranges = summary.targetRanges
                    val magnitudes = summary.magnitudes
                    val meta = summary.meta
                    val jsonValue = ranges.day.glucoseRange.min.jsonValue
                    val jsonValue1 = ranges.day.glucoseRange.max.jsonValue
                    // Each range is an IntPair of (min, max) read from the target range JSON
                    // values.
                    var firstRange = IntPair(jsonValue, jsonValue1)
                    val jsonValue2 = ranges.night.glucoseRange.min.jsonValue
                    val jsonValue3 = ranges.night.glucoseRange.max.jsonValue
                    var secondRange = IntPair(jsonValue2, jsonValue3)
                    // the range whose period starts first goes first
                    if (ranges.night.startDate < ranges.day.startDate) {
                        val swap = secondRange
                        secondRange = firstRange
                        firstRange = swap
                    }
                    // After the swap the first pair belongs to the period that starts earlier;
                    // ties keep day first.
                    val rangePair = Pair<IntPair, IntPair>(firstRange, secondRange)
                    val context = view.context
                    val firstGraph = GlucoseGraphView(context)
                    val firstRangeSecond = rangePair.first.second
                    val firstRangeFirst = rangePair.first.first
                    // A second date is derived from the summary date by DateOps; each graph
                    // computes its own copy with the same arguments.
                    val shifted = DateOps.dispatch(46047, date, 1, false, 2, null) as Date
                    // The max is passed before the min for each graph.
                    firstGraph.dispatch23(226386,
                        firstRangeSecond,
                        firstRangeFirst,
                        magnitudes, date,
                        shifted, meta)
                    // Graphs are added in order, so the second graph is drawn above the first.
                    view.addView(firstGraph)
                    val context1 = view.context
                    val secondGraph = GlucoseGraphView(context1)
                    val secondRangeSecond = rangePair.second.second
                    val secondRangeFirst = rangePair.second.first
                    val shifted1 = DateOps.dispatch(46047, date, 1, false, 2, null) as Date
                    secondGraph.dispatch23(234060,
                        secondRangeSecond,
                        secondRangeFirst,
                        magnitudes,
                        date, shifted1, meta)
                    view.addView(secondGraph)
                    val startDate = ranges.day.startDate
                    // DateOps.laterOf combines each period's start with the summary date before
                    // the presenter turns it into a position.
                    val date2 = DateOps.laterOf(startDate, date)
                    val startDate1 = ranges.night.startDate
                    val date3 = DateOps.laterOf(startDate1, date)
                    val presenter1 = secondGraph.presenter
                    val floatValue = presenter1.dispatch(373685, date2) as Float
                    val f = 1000f
                    // Presenter values are divided by 1000, so 250f becomes a fraction of 0.25.
                    secondGraph.startFraction = floatValue / f
                    val presenter2 = secondGraph.presenter
                    val endValue = (presenter2.dispatch(273923, date3) as Float) / f
                    secondGraph.endFraction = endValue
                    val startValue = secondGraph.startFraction
                    // Keeps start not above end: start 0.8 and end 0.3 become start 0.3 and end
                    // 0.8.
                    if (endValue < startValue) {
                        secondGraph.endFraction = startValue
                        secondGraph.startFraction = endValue
                    }
                    // Only the second graph has clearEnabled set.
                    secondGraph.clearEnabled = true
                }
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun reduceBytes(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val bytes = os[0] as ByteArray
                    val operation = os[1] as BinaryOp<Any?, Any?, Any?>
                    // The fold starts from the byte at the last index returned by ArrayOps3.
                    val intValue = ArrayOps3.lastIndex(376056, bytes) as Int

                    if (intValue >= 0) {
                        var byteValue = BundleEntry.formatByte(111280, bytes, intValue) as Byte
                        var next: Int
                        // folds from the second-to-last element down to the first
                        var index = (intValue and 0.inv()) + (-1 or intValue)
                        while (index >= 0) {
                            next = IntAdd.add(index, -1)
                            val boxedCurrent =
                                ByteBoxer2.box(BundleEntry.formatByte(111280, bytes, index) as Byte)
                            val boxedValue = ByteBoxer2.box(byteValue)
                            // Right fold: each step combines the current byte with the result so
                            // far; with [1, 2, 3] and subtraction it gives 3, then 2 - 3 = -1,
                            // then 1 - (-1) = 2.
                            byteValue = (operation.invoke(boxedCurrent, boxedValue) as ByteBoxer2).data
                            index = next
                        }
                        return byteValue
                    }
                    // A negative last index builds a message from the characters and throws
                    // instead of returning.
                    val seed = (DecodeSeed.get() xor 0x32f1).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        codePoints[length] = category.toCodePoint(category.byteLength(ch) - IntAdd.add(seed, length))
                        length = IntSum.add(length, 1)
                    }
                    val message = String(codePoints, 0, length)
                    throw UnsupportedOperationException(message)
                }
                else -> null
            }
        }
    }

    fun dispatch(i: Int, vararg os: Any?) = renderRanges(i, *os)

    /**
     * Each observed value goes through the same dispatch, where the rendering case casts it to
     * SummaryData2.
     */
    override fun onChanged(o: T) {
        renderRanges(371075, o)
    }
}
