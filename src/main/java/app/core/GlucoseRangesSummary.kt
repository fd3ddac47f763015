/*
 * Builds the glucose target-range summary for a profile screen and posts it to the view model. The
 * class is a one-argument function object taking a Context, and dispatch forwards every selector
 * to dispatchInvoke. The matching branch reads target ranges from the held MobileSettings. It asks
 * the view model for the very-high, very-low and AGP lines, joins them with a separator and posts
 * the header with that body through vm.headerBodyArgs. Unmatched selectors go to the superclass.
 * The companion holds an unrelated set-copy helper.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.glucoseRanges.GlucoseRangesVm
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@KeepMarker4
class GlucoseRangesSummary(
    @JvmField val vm: GlucoseRangesVm,
    @JvmField val settings: MobileSettings?
) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {

    private fun dispatchInvoke(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor SelectorKey.current())
        when (reduced) {
            1298 -> {
                val context = args[0] as Context
                val mobileSettings = this.settings
                // If settings or their targetRanges are null, nothing is posted, but the branch
                // still returns UnitValue.instance.
                if (mobileSettings != null) {
                    val targetRanges = mobileSettings.targetRanges
                    if (targetRanges != null) {
                        val appGlucoseUnit = vm.contextDelegate.appGlucoseUnit
                        val resources = context.resources
                        val targetRangesDisplay = targetRanges.getTargetRangesDisplay(appGlucoseUnit, resources)
                        // The title string is concatenated straight onto the range text, with no
                        // space added here.
                        val target = if (targetRangesDisplay.showTitle)
                            resources.getString(R.string.generic_targetRange_title) + targetRangesDisplay.text
                        else targetRangesDisplay.text
                        val veryHigh = vm.setVeryHigh(targetRanges, resources)
                        val veryLow = vm.setVeryLow(targetRanges, resources)
                        val agp = vm.setAgp(targetRanges, resources)
                        val separator = SingleKeyDecoder.decode("", KeyBlend.mix(MaskKey.current(), 9616).toShort())
                        // The parts always appear in this order: target, very high, very low, AGP,
                        // so four parts T, H, L, A give T+sep+H+sep+L+sep+A.
                        val summary = target + separator + veryHigh + separator + veryLow + separator + agp
                        // The goal time-in-range line is appended last, and only when
                        // vm.showGoalTirText is true.
                        val body = if (vm.showGoalTirText)
                            summary + separator + vm.setGoalTimeInRange(this.settings, resources)
                        else summary
                        vm.headerBodyArgs.postValue(StringPair4(vm.header, body))
                    }
                }
                return UnitValue.instance
            }

            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInvoke(selector, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchSet(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor SelectorKey.current())) {
                2 -> {
                    // Copy of the set with the array's elements added
                    val set = args[0] as Set<*>
                    val elements = args[1] as Array<*>
                    // Copying into a new LinkedHashSet leaves the caller's set untouched and keeps
                    // its iteration order, and the set cannot hold an element twice. The Boolean
                    // returned by the helper is discarded.
                    val result = LinkedHashSet<Any?>(set)
                    CollectionsSupport.dispatchStatic(272430, result, elements) as Boolean
                    return result
                }

                else -> return null
            }
        }
    }
}
