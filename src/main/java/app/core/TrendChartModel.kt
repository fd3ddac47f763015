/*
 * Builds trend-chart data for a view from a list of dated entries, routing every operation through
 * one integer-keyed dispatch method that reduces each command number to a case key. Cases 742 and
 * 2551 store the window length in span and pass the dates to the DateWindow base and the view. The
 * chart-building case needs span to be nonzero; it copies and sorts the entries, keeps those from
 * the last week, and groups their scaled x/y points by day of week into line segments. Other cases
 * scale settings values to chart units, filter stored entries by date, and get or set the gap,
 * settings and config.
 */
package app.core

import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class TrendChartModel(private val view : TrendChartView,
                      var settings : AutoValueWrapper,
                      var config : RangeVisibility) : DateWindow() {

    /**
     * Largest spacing between consecutive entries, in seconds, before a new line segment starts:
     * 600 + 30 = 630, compared in case 3 as 630000 ms.
     */
    private var gapSeconds = TimeUnit.MINUTES.toSeconds(10) + TimeUnit.SECONDS.toSeconds(30)
    /**
     * Window length in milliseconds, set by cases 742 and 2551; while it is 0 the chart-building
     * case returns null and time shifting adds nothing.
     */
    private var span: Long = 0L
    /**
     * Time of the previously plotted entry; it is not reset between builds, so a new build's first
     * entry is compared with the previous build's last.
     */
    private var lastTime : Date? = null
    /**
     * Sorted copy of the last list given to the chart-building case; null until then, which makes
     * the date filter return null.
     */
    var entries : List<DispatchBaseValue>? = null

    /**
     * [entries]をソートするためのComparator。
     */
    private val entryComparator : (DispatchBaseValue, DispatchBaseValue) -> Int = ComparatorDefaults.DEFAULT

    init {
        // Runs after every property above is initialized, so the view receives a model whose
        // fields already hold their starting values.
        view.dispatch(337862, this)
    }

    companion object

    // 指定時間分ずらした時刻を求める
    private fun adjustTime(count: Int, list: List<DispatchBaseValue>, index: Int): Long {
        // The cast requires the handling case to return a Long, otherwise a ClassCastException is
        // thrown.
        return dispatch(249425, count, list, index) as Long
    }

    // コマンド番号から求めたキーで処理を振り分ける
    override fun dispatch(cmd: Int, vararg args: Any?): Any? {
        // The divisor depends on KeyState.key(), so a command reaches a fixed case only for a
        // given key; a zero divisor throws ArithmeticException, and a negative cmd gives a
        // negative key that falls to the else branch.
        val key = cmd % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            1 -> {
                // Pixels per unit is 1000 divided by the difference of two settings values; a
                // difference of 200 gives 5, so a chosen value of 40 becomes 200. A zero
                // difference yields Infinity because the division is in Float.
                val yPixelPerDP = 1000f / ((settings.dispatch(337658) as Int) - (settings.dispatch(360681) as Int))
                (if (settings.dispatch(38380) as Boolean)
                    (settings.dispatch(57560) as Int) - (settings.dispatch(376029) as Int)
                else
                    settings.dispatch(149646) as Int) * yPixelPerDP
            }
            2 -> {
                view.clear()
                view.dispatch(268893)
                null
            }
            3 -> {
                val lstMig: List<DispatchBaseValue> = args[0] as List<DispatchBaseValue>
                // span is set only by the window cases, so building before a window exists draws
                // nothing.
                if (span == 0L) {
                    return null
                }
                // --- ここでしきい値線の更新を依頼 ---
                if (config.isLowThresholdVisible() && settings.dispatch(69076) as Boolean) {
                    view.dispatch(55318, dispatch(349168) as Float, null)
                }
                if (config.isHighThresholdVisible() && settings.dispatch(115118) as Boolean) {
                    view.dispatch(297582, dispatch(218728) as Float, null)
                }
                dispatch(176506)
                entries = ArrayList(lstMig) // 外部からのリストをコピー
                // Sorting a copy leaves the caller's list order untouched; the loop below walks
                // the sorted list from last to first.
                Collections.sort(entries!!, entryComparator)
                // Keyed by Calendar.DAY_OF_WEEK (1..7); each value is a list of segments, each
                // segment a list of points, and TreeMap hands the days over in ascending order.
                val tree3 = TreeMap<Int, MutableList<MutableList<DateRange<*, *>>>>()
                // グラフに取り込む際の一週間制限用変数
                val graphReleaseTime = (dispatch(272442) as Date).time - TimeUnit.DAYS.toMillis(7)

                var i = entries!!.size - 1
                while (i >= 0) {
                    if (entries!![i].dispatch(345332) as Metadata2? != null
                        && (entries!![i].dispatch(134299) as Date).time >= graphReleaseTime
                        && (entries!![i].dispatch(157321) as Date).time <= (dispatch(310812) as Date).time
                    ) {
                        // adjustTime starts at count 0 and shifts the entry time by multiples of
                        // span.
                        val time = adjustTime(0, entries!!, i)
                        val calendar = Calendar.getInstance()
                        calendar.time = entries!![i].dispatch(226387) as Date
                        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                        val xValue = dispatch(1496, Date(time)) as Float
                        val yValue = dispatch(306981, (entries!![i].dispatch(376028) as Metadata2?)!!.dispatch(230221) as Int) as Float
                        if (!tree3.containsKey(dayOfWeek)) {
                            tree3[dayOfWeek] = ArrayList()
                        }
                        // 前のデータから間隔が空いていれば新しい線を始める
                        if (lastTime != null &&
                            Math.abs((entries!![i].dispatch(337660) as Date).time - lastTime!!.time) >
                            gapSeconds * 1000) {
                            // With the 630 s limit, entries 660 s apart start a new segment, 600 s
                            // apart do not; lastTime is shared across days, so the gap is measured
                            // against the previous entry of any day.
                            tree3[dayOfWeek]!!.add(
                                ArrayList()
                            )
                        }
                        lastTime = entries!![i].dispatch(326149) as Date?
                        if (tree3[dayOfWeek]!!.isEmpty()) tree3[dayOfWeek]!!.add(
                            ArrayList()
                        )
                        // The point always goes into the day's newest segment, created above if
                        // the day had none.
                        tree3[dayOfWeek]!![tree3[dayOfWeek]!!.size - 1].add(
                            DateRange(xValue, yValue)
                        )
                    }
                    --i
                }
                // 曜日ごとのデータでViewにグラフの更新を依頼
                view.dispatch(236556, tree3, null)
                null
            }
            4 -> {
                // Draws the target band only when at least one of the two settings flags is true
                // and the config shows the target range.
                if ((!(settings.dispatch(349175) as Boolean) &&
                    !(settings.dispatch(283948) as Boolean)) ||
                    !config.isTargetRangeVisible()
                ) return null
                val helpValue = dispatch(322309) as Float
                val GK = dispatch(218728) as Float
                view.dispatch(158282, helpValue, GK, null)
                null
            }
            5 -> entries
            6 -> gapSeconds
            7 -> settings
            8 -> config
            9 -> {
                gapSeconds = args[0] as Long
                null
            }
            10 -> {
                settings = args[0] as AutoValueWrapper
                null
            }
            11 -> {
                config = args[0] as RangeVisibility // 切り替え用セッター
                null
            }
            12 -> {
                config = args[0] as RangeVisibility // 初期化用セッター
                null
            }
            13 -> {
                val newStart = args[0] as Date
                val newEnd = args[1] as Date
                val type = args[2] as Class<*>
                when {
                    // isAssignableFrom accepts DispatchBaseValue itself or any supertype of it as
                    // the requested type.
                    type.isAssignableFrom(DispatchBaseValue::class.java) && entries != null -> {
                        val newList = ArrayList<DispatchBaseValue>()
                        var i = 0
                        val size = entries!!.size
                        while (i < size) {
                            // Both bounds are inclusive.
                            if ((entries!![i].dispatch(199528) as Date).time >= newStart.time
                                && (entries!![i].dispatch(207202) as Date).time <= newEnd.time
                            ) {
                                newList.add(entries!![i])
                            }
                            ++i
                        }
                        // An empty result is reported as null, like an unsupported type or missing
                        // entries.
                        if (newList.size != 0) newList else null
                    }
                    else -> null
                }
            }
            19 -> {
                val yPixelPerDP = 1000f / ((settings.dispatch(203363) as Int) - (settings.dispatch(376029) as Int))
                (if (settings.dispatch(222554) as Boolean)
                    (settings.dispatch(287779) as Int) - (settings.dispatch(107439) as Int)
                else
                    settings.dispatch(333821) as Int) * yPixelPerDP
            }
            20 -> {
                var count = args[0] as Int
                val list = args[1] as List<DispatchBaseValue>
                val index = args[2] as Int
                // An entry at 09:00 with a one-day span and count 2 gives 09:00 two days later.
                var time = (list[index].dispatch(26863) as Date).time + count * span
                // 表示範囲外なら次の周期にずらして再計算する
                if ((time < startDate.time || time > (dispatch(368367) as Date).time) && count <= 7) {
                    count++
                    time = adjustTime(count, list, index)
                }
                time
            }
            21 -> {
                var helpValue = args[0] as Int
                val yPixelPerDP = 1000f / ((settings.dispatch(164993) as Int) -
                        (settings.dispatch(249408) as Int))
                // The value is clamped against settings bounds before the offset is subtracted and
                // the result scaled by 1000 over a settings difference.
                if (helpValue > (settings.dispatch(126623) as Int)) helpValue =
                    settings.dispatch(157319) as Int else if (helpValue < (settings.dispatch(30699) as Int)
                )
                    helpValue = settings.dispatch(65232) as Int
                (helpValue - settings.dispatch(11514) as Int) * yPixelPerDP
            }
            742 -> {
                // A reversed date pair gives a negative span.
                span = (args[1] as Date).time - (args[0] as Date).time
                // Both date pairs of the four-date base call receive the same two dates; the view
                // must be an MPView or the cast below throws ClassCastException.
                super.dispatch(17899, args[0] as Date, args[1] as Date, args[0] as Date, args[1] as Date)
                (view as MPView).dispatch(192277,
                    dispatch(239390, args[0] as Date) as Float,
                    dispatch(97421, args[1] as Date) as Float)
                null
            }
            2551 -> {
                span = (args[1] as Date).time - (args[0] as Date).time
                // Unlike case 742, the base call gets two separate extra dates from args[2] and
                // args[3].
                super.dispatch(10225, args[0] as Date, args[1] as Date, args[2] as Date, args[3] as Date)
                (view as MPView).dispatch(199951,
                    dispatch(70562, args[0] as Date) as Float,
                    dispatch(124280, args[1] as Date) as Float)
                null
            }
            3393 -> {
                // The safe cast leaves entity and pc null for a non-entity argument, so the Int
                // branch can apply.
                val entity = args[0] as? DispatchBaseValue
                val pc = entity?.dispatch(118949) as Metadata2?
                val milis = when {
                    pc != null -> {
                        val rawEnc = pc.dispatch(280102) as Int
                        dispatch(306981, rawEnc) as Float
                    }
                    args[0] is Int -> {
                        val rawLogin = args[0] as Int
                        dispatch(306981, rawLogin) as Float
                    }
                    else -> {
                        // An argument that is neither an entity with metadata nor an Int converts
                        // to 0.
                        0f
                    }
                }
                return milis
            }
            else -> super.dispatch(key, *args)
        }
    }

}
