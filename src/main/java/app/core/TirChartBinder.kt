/*
 * Fills a time-in-range chart model from summary data through selector-based dispatch. An instance
 * holds a view model, summary data and a mutable ConfigState. When updateLabels is reached with a
 * Context, it pulls percentages from the view model, writes them into the model's geometry,
 * formats five labels from them and normalizes. When no percentages exist and the model is not
 * enabled, it substitutes a no-data style instead. The companion's dispatchStatic offers static
 * routines: trimming a File's path, and running a graph search over a collection after argument
 * checks.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.mvvm.tabs.summary.tir.TimeInRangeVm
import com.fendaria.clarity.mobile.summary.model.SummaryData
import java.io.File
import app.core.MT

/**
 * Holds its three collaborators for its whole life; chartModel is changed in place through apply
 * and by assigning style, not replaced.
 */
@KeepMarker4
class TirChartBinder(
    val timeInRangeVm: TimeInRangeVm,
    val summaryData: SummaryData,
    val chartModel: ConfigState,
): LambdaBase<MT>(1), Dispatchable16<Context, MT> {
    /**
     * Reduces i modulo a value derived from KeyState.key() to pick a branch; any other selector
     * goes to the base dispatch with the reduced selector, not the original i.
     */
    private fun updateLabels(i: Int, vararg os: Any?): Any? = when (val selector = i % (0x4f9f5f50 xor KeyState.key())) {
        1298 -> {
            val context = os[0] as Context
            val resources = context.resources
            val statisticsPercents = timeInRangeVm.getStatisticsPercents(summaryData)
            if (statisticsPercents != null) {
                chartModel.apply {
                    this.geometry = statisticsPercents
                    // Each label pairs a band's string resource with one geometry field: minX for
                    // very low, minY for low, maxX for in range, maxY for high and scale for very
                    // high. Geometry is read after the assignment above, so these are the new
                    // percentages.
                    this.style.enter = resources.getString(com.fendaria.clarity.mobile.R.string.tirChart_veryLow, timeInRangeVm.percentToString(resources, chartModel.geometry.minX))
                    this.style.exit = resources.getString(com.fendaria.clarity.mobile.R.string.tirChart_low, timeInRangeVm.percentToString(resources, chartModel.geometry.minY))
                    this.style.popEnter = resources.getString(com.fendaria.clarity.mobile.R.string.tirChart_inRange, timeInRangeVm.percentToString(resources, chartModel.geometry.maxX))
                    this.style.popExit = resources.getString(com.fendaria.clarity.mobile.R.string.tirChart_high, timeInRangeVm.percentToString(resources, chartModel.geometry.maxY))
                    this.style.tag = resources.getString(com.fendaria.clarity.mobile.R.string.tirChart_veryHigh, timeInRangeVm.percentToString(resources, chartModel.geometry.scale))
                    this.enabled = true
                }
            }
            // Checks the flag rather than the null result, so a model already enabled by an
            // earlier call is normalized even when no new percentages arrived.
            if (chartModel.enabled) {
                timeInRangeVm.normalizePercents(chartModel)
            } else {
                // Only the third label is given; the others keep their defaults
                chartModel.style = TransitionKey(popEnter = resources.getString(com.fendaria.clarity.mobile.R.string.generic_noDataAvailable))
            }
            // Returns MT.l from this branch whichever path was taken.
            MT.l
        }
        else -> super.dispatch(selector, *os)
    }

    /**
     * Every dispatch call is routed through updateLabels.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return updateLabels(i, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Uses the same modulo reduction as updateLabels; selectors other than 2 and 3 yield
            // null.
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                // The file's path cut down to the length of its root prefix
                2 -> {
                    val file = os[0] as File
                    File(file.path.substring(0, PathOps.dispatch(92091, file.path) as Int))
                }
                3 -> {
                    // os holds the collection, neighbor source and predicate in that order; the
                    // casts allow null so the checks below can report each one.
                    val collection = os[0] as Collection<*>?
                    val neighbors = os[1] as Dispatcher155<*>?
                    val predicate = os[2] as Dispatchable16<*, *>?
                    if (collection == null) {
                        // The argument checks receive codes 7, 8 and 9 for the collection,
                        // neighbors and predicate in turn.
                        ArgumentChecks.dispatch(372190, 7)
                    }
                    if (neighbors == null) {
                        ArgumentChecks.dispatch(372190, 8)
                    }
                    if (predicate == null) {
                        ArgumentChecks.dispatch(372190, 9)
                    }
                    // Single-slot holder the handler writes its result into
                    val found = BooleanArray(1)
                    // Returns the search result as a Boolean; found is handed to the handler and
                    // not read here afterwards.
                    GraphSearch.dispatch(130461, collection, neighbors, PredicateHandler(predicate, found)) as Boolean
                }
                else -> null
            }
        }
    }
}
