/*
 * Lays out bars along a 1000-unit axis from values read out of config and sends every drawing step
 * to host as a numbered call. dispatch first reduces the incoming code modulo a value derived from
 * KeyState.key(), then branches on the result; any code not handled here goes to DateWindow with
 * the reduced code. Code 2 stores items and bars, which codes 5 and 6 later return, so reading
 * those before they are set throws for the lateinit fields. Codes 7 and 10 both replace config,
 * and code 9 replaces bars.
 */
package app.core

import java.util.Date

/**
 * Lays out bars and labels and passes the drawing calls to [host].
 */
@Keep
class BarChartView<K : ChartBarItem?>(@Keep private val host: ChartHost, @Keep var config: ChartConfig) : DateWindow() {

    @Keep
    lateinit var bars: List<Size2>
    @Keep
    lateinit var items: List<K>

    companion object {}

    init {
        // Hands this view to host as soon as the object is built, before bars or items hold any
        // value.
        host.dispatch(311003, this)
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val code = i % (KeyState.key() xor 0x4F9F5F50)
        return when (code) {
            1 -> {
                host.clear()
                host.dispatch(314937)
                null
            }

            17 -> {
                val value = objArr[0] as Float
                // Clamps the value to 0..100 and scales it across the span left after two config
                // offsets; for example, 150 with offsets 100 and 100 gives 800 * 100 / 100 = 800.
                val clamped = if (value < 0f) 0f else if (value > 100f) 100f else value
                (1000f - config.dispatch(68790) as Float - config.dispatch(378172) as Float) * clamped / 100f
            }

            2 -> {
                val dataList = objArr[0] as List<K>
                // An empty list returns at once, so items, bars and every host call keep their
                // earlier state.
                if (dataList.isEmpty()) return null
                items = dataList
                val raw = config.dispatch(365843) as Float
                val barWidths = ArrayList<Size2>()
                // For example, raw 60, count 4 and offsets summing to 200 give 60 / 4 * 8 = 120 as
                // each bar's width.
                val baseWidth = raw / (config.dispatch(53652) as Int) *
                        ((1000f - (config.dispatch(118726) as Float + config.dispatch(371358) as Float)) / 100f)
                // With the same numbers, the gap is (100 - 60) / 3 * 8, about 106.67.
                val gap = (100f - raw) / ((config.dispatch(161088) as Int) - 1) *
                        ((1000f - (config.dispatch(57334) as Float + config.dispatch(206367) as Float)) / 100f)

                var position = config.dispatch(245347) as Float
                for (index in 0 until items.size) {
                    if (index >= 1) {
                        // Each bar after the first starts one width plus one gap past the previous
                        // start; with a start of 50, the first bar spans 50..170 and the second
                        // 276.67..396.67.
                        position += baseWidth + gap
                    }
                    barWidths.add(Size2(position, position + baseWidth))
                }
                bars = barWidths

                var num1 = 0
                val count = items.size
                // Stops once the index passes the configured limit, unless the config flag allows more bars.
                while (num1 < count && !(num1 > (config.dispatch(287709) as Int) && !(config.dispatch(211283) as Boolean))) {
                    // Null items send no drawing call, but the index still advances, so the bars
                    // after them keep their own slots.
                    if (items[num1] != null) {
                        var percentageVal: Float? = null
                        if (items[num1]?.barValue != null) {
                            val normalVal = items[num1]!!.barValue!!
                            // If an item has no bar value, percentageVal stays null and host gets
                            // the bar without a height.
                            percentageVal = dispatch(69083, normalVal) as Float + config.dispatch(256803) as Float
                        }

                        val currentBar = bars[num1]
                        val currentWidther = currentBar.width
                        val currentHeighterBar = currentBar.height

                        val right1 = config.dispatch(34257) as Float
                        val top1 = 1000f - config.dispatch(297595) as Float

                        host.dispatch(237226, currentWidther, currentHeighterBar, percentageVal, right1, top1, config, items[num1]!!)
                    }
                    num1++
                }

                val l = config.dispatch(57334) as Float
                val bt = 1000f - config.dispatch(45213) as Float
                val rt = config.dispatch(268314) as Float
                val labelScaleOffset = config.dispatch(26583) as Float

                // Sends the axis label geometry after all bars have been drawn.
                host.dispatch(50411, l, bt, rt, labelScaleOffset, null)
                host.dispatch(84717)

                null
            }

            13 -> {
                // The date range and type are not used here.
                objArr[0] as Date
                // The casts still throw if any argument has the wrong type.
                objArr[1] as Date
                objArr[2] as Class<*>
                null
            }

            7 -> {
                config = objArr[0] as ChartConfig
                null
            }

            3 -> {
                val percents = objArr[0] as List<ChartSlice>
                // As with code 2, an empty list skips the closing host call.
                if (percents.isEmpty()) return null
                for (piece in percents) {
                    val percentageVal = dispatch(69083, piece.percentage) as Float + config.dispatch(341217) as Float
                    host.dispatch(211919, piece.label, config.dispatch(112011) as Float, percentageVal, null)
                }
                host.dispatch(123087)
                null
            }

            3393 -> 0f
            4 -> config
            6 -> bars
            9 -> {
                bars = objArr[0] as List<Size2>
                null
            }
            5 -> items
            10 -> {
                config = objArr[0] as ChartConfig
                null
            }
            8 -> {
                items = objArr[0] as List<K>
                null
            }
            else -> super.dispatch(code, *objArr)
        }
    }
}
