/*
 * Takes a summary response held by `source` and a Context. It reads the insulin section of the
 * response and pushes the statistics object and two formatted averages into the InsulinVm's
 * observable fields. The companion's allMatch checks every element of an int array against a
 * dispatched predicate.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.summary.insulin.InsulinVm

// Publishes insulin statistics and their formatted daily averages to the view model.
@KeepMarker4
class InsulinStatsBinder(
    @JvmField val vm: InsulinVm,
    @JvmField val source: Any?
) : LambdaBase<kotlin.Unit>(1), Dispatchable16<Context, kotlin.Unit> {

    // Selector codes are reduced modulo a runtime key before dispatch.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1298 -> {
                val context = args[0] as Context
                // `source` must be a SummaryResponseHolder, or this cast throws.
                val insulin = (source as SummaryResponseHolder).response.data.insulin
                val insulinStats = insulin?.statistics

                // If either the insulin section or its statistics is null, nothing is posted, but
                // Unit is still returned.
                if (insulin != null && insulinStats != null) {

                    vm.insulinStatistics.postValue(insulinStats)

                    val averageTotalDailyDose = insulinStats.averageTotalDailyDose
                    // Both averages use the same generic_decimalFormat resource, with the raw
                    // number as its single format argument.
                    vm.totalDailyDose.postValue(
                        context.resources.getString(
                            R.string.generic_decimalFormat,
                            averageTotalDailyDose
                        )
                    )

                    val averageDailyFastActingDoseCount =
                        insulinStats.averageDailyFastActingDoseCount
                    vm.dailyFastActingDose.postValue(
                        context.resources.getString(
                            R.string.generic_decimalFormat,
                            averageDailyFastActingDoseCount
                        )
                    )
                }

                return kotlin.Unit
            }
            else -> {
                // Unknown codes return the base class result for the reduced selector.
                super.dispatch(
                    reduced,
                    *args
                )
            }
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }

    companion object {
        @JvmStatic
        fun allMatch(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val nums = args[0] as IntArray
                    val pred = args[1] as Dispatchable16<Int, Boolean>

                    var result = true
                    // The loop stops at the first element the predicate rejects, so an empty array
                    // gives true. For example, [2, 4, 5] with an even test passes 2 and 4, fails
                    // on 5 and returns false.
                    for (i in nums.indices) {
                        if (!(pred.dispatch(166289, nums[i]) as Boolean)) {
                            result = false
                            break
                        }
                    }
                    return result
                }
                else -> null
            }
        }
    }
}
