/*
 * Builds a goal-in-range summary for a set of days and publishes it through the holder's state
 * objects. Calling the instance with a Context first marks loading as done. It then posts the
 * localized title, summary and date-range text. Last, it posts one chart state whose x-axis style,
 * bar colors and labels, bar width, padding and optional height all depend on the number of
 * entries in goalResultPerDay, with exactly 30 days handled as a separate case. runningReduce is a
 * standalone helper that invoke does not use.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.GoalResultPerDay
import com.fendaria.clarity.mobile.summary.model.InRangeGoals
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements (Context) -> Unit, so callers run it as a function with a Context, and all output
 * goes to the holder.
 */
internal class GoalSummaryViewModel(
    private val holder: TirDetailsViewModel,
    private val dayCount: Int,
    private val goals: InRangeGoals,
    private val inRangeDayCount: Int
) : (Context) -> Unit {
    companion object {
        /**
         * Returns the running accumulation of [values], starting with the first element.
         */
        fun runningReduce(values: IntArray, operation: (Int, Int) -> Int): List<Int> {
            // An empty input returns an empty list without calling operation.
            if (values.isEmpty()) {
                return emptyList()
            }
            var accumulator = values[0]
            val result = ArrayList<Int>(values.size)
            result.add(accumulator)
            // Each output element is the fold of every input up to that index. For example, [1, 2,
            // 3] with addition gives [1, 3, 6], so the result has the same size as the input.
            for (index in 1 until values.size) {
                accumulator = operation(accumulator, values[index])
                result.add(accumulator)
            }
            return result
        }
    }

    override fun invoke(context: Context) {
        holder.loadingState.update(LoadState.LOADED)
        val resources: Resources = context.getResources()
        val str2: String = resources.getQuantityString(
            R.plurals.generic_dayCount_titleCase__pluralizableFormat,
            dayCount, *arrayOf(Integer.valueOf(dayCount))
        )
        // The target is stored on a 0–100 scale but the percent formatter expects a fraction. A
        // target of 70 becomes 0.7 and prints as 70% in a US locale.
        val percentInstance: NumberFormat = NumberFormat.getPercentInstance()
        val d: Double = goals.targetPercent
        val str3: String = resources.getQuantityString(
            R.plurals.goalTimeInRange_details_summary__pluralizableFormat,
            inRangeDayCount, *arrayOf(
                Integer.valueOf(inRangeDayCount),
                percentInstance.format(d / 100)
            )
        )
        val goalResultPerDay: List<GoalResultPerDay> = goals.goalResultPerDay
        // The first and last entries bound the displayed range, so the list must not be empty;
        // get(0) on an empty list throws.
        val a: String = goalResultPerDay.get(0).date
        val a2: String = goals.goalResultPerDay.last().date
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("", Locale.US)
        val parse: Date = simpleDateFormat.parse(a)
        val parse2: Date = simpleDateFormat.parse(a2)
        val locale: Locale = Locale.getDefault()
        // Date range shown with the best pattern for the user's locale.
        val pattern: String = holder.patternProvider.bestDatePattern(locale, "")
        val simpleDateFormat2: SimpleDateFormat = SimpleDateFormat(pattern, locale)
        simpleDateFormat2.applyLocalizedPattern(pattern)
        val str4: String = simpleDateFormat2.format(parse) + "" + simpleDateFormat2.format(parse2)
        holder.resultState.postValue(
            SummaryText(
                str2,
                str3,
                str4
            )
        )

        val targetPercent: Float = goals.targetPercent.toFloat()
        val size: Int = goalResultPerDay.size
        // 1 to 29 days use daily labels fitted to the width. Exactly 30 days use month labels
        // without fitting. Any other count uses fitted range labels.
        val xAxis: XAxisConfig = if (size !in 1..29) {
            if (size == 30) {
                RangeXAxis(
                    scale = 1f,
                    dayCount = size,
                    fitToWidth = false,
                    labels = holder.monthLabels(size, goalResultPerDay)
                )
            } else {
                RangeXAxis(
                    scale = 1f,
                    dayCount = size,
                    fitToWidth = true,
                    labels = holder.rangeLabels(size, goalResultPerDay)
                )
            }
        } else {
            DailyXAxis(
                scale = 1f,
                dayCount = size,
                fitToWidth = true,
                labels = holder.dailyLabels(size, goalResultPerDay)
            )
        }
        val yAxis = YAxisConfig("", 5f, 0f, 100f, false)
        // This stays null unless there are 1 to 7 days.
        var chartHeight: Int? = null
        val barData = BarDataSet()
        val viewContext: Context = holder.view.viewContext
        val bars: Array<GoalBar> = ChartDays.arrange(goalResultPerDay).mapIndexed { index, day ->
            val percentInRange: Double? = day.percentInRange
            // A day with no percentage still gets a slot: a zero-height bar with a gray
            // not-enough-data label.
            if (percentInRange == null) {
                NoDataBar(
                    0f,
                    viewContext.getColor(R.color.color_goalInRange_bar_below),
                    viewContext.getColor(R.color.color_goalInRange_background),
                    20f,
                    index,
                    label = viewContext.getString(R.string.generic_notEnoughData),
                    labelColor = Color.GRAY
                )
            } else {
                val value: Float = percentInRange.toFloat()
                // A day meeting the target exactly counts as on target. With a target of 70, a day
                // at 70 gets the in-range color and a day at 69.9 gets the below color.
                val colorRes = when (percentInRange.toFloat() >= targetPercent) {
                    true -> R.color.color_goalInRange_bar
                    false -> R.color.color_goalInRange_bar_below
                }
                val color = viewContext.getColor(colorRes)
                val backgroundColor = viewContext.getColor(R.color.color_goalInRange_background)
                // Values from 0.001 through 0.99 get a less-than label built from a formatted 1%.
                // For example, 0.5 is labeled, while 0 and 1.2 get no label.
                val label: String? = if (percentInRange >= 0.001 && percentInRange <= 0.99) {
                    viewContext.getString(
                        R.string.generic_lessThan1Percent,
                        NumberFormat.getPercentInstance().format(0.01)
                    )
                } else {
                    null
                }
                GoalBar(value, color, backgroundColor, 20f, index, label = label)
            }
        }.toTypedArray()
        barData.bars = bars
        val barUnit: Float
        val barFactor: Float
        // 1 to 7 days use the short-range unit times 5. Exactly 30 days use the long-range unit
        // times 2. Any other count uses the long-range unit times 0.5, so 14 days give half a long
        // unit.
        if (size !in 1..7) {
            barUnit = holder.dimensions.longRangeBarUnit(resources)
            barFactor = if (size == 30) 2f else 0.5f
        } else {
            barUnit = holder.dimensions.shortRangeBarUnit(resources)
            barFactor = 5f
        }
        barData.barWidth = barUnit * barFactor
        val topPadding: Float = holder.dimensions.topPaddingUnit(resources) * 15
        // Only the 30-day layout switches to the month side-padding unit, scaled by 5 instead of
        // 35.
        val sidePadding: Float = if (size != 30) {
            holder.dimensions.sidePaddingUnit(resources) * 35
        } else {
            holder.dimensions.monthSidePaddingUnit(resources) * 5
        }
        // 1 or 2 days scale the few-days unit by 100, and 3 to 7 days scale the week unit by 250.
        // Both results are rounded to whole pixels.
        if (size in 1..2) {
            chartHeight = Numbers.rounded(holder.dimensions.fewDaysHeightUnit(resources) * 100)
        } else if (size in 3..7) {
            chartHeight = Numbers.rounded(holder.dimensions.weekHeightUnit(resources) * 250)
        }
        holder.chartState.postValue(
            GoalChartState(chartHeight, topPadding, sidePadding, xAxis, yAxis, barData, targetPercent)
        )
    }
}
