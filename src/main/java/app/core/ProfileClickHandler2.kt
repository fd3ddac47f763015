/*
 * Handles clicks on a target-range card, and holds a static helper that builds a label for a
 * declaration. On a click, the host is treated as a TargetRangesViewModel. The alternate or
 * default choice is reported to analytics, the matching TargetRangePeriod is read from the
 * settings, and when both bounds exist a LowRangeAction is handed to the store. resolveLabel goes
 * from a non-local declaration to its owning class and, when a flag on that class is off, formats
 * a signature of the original declaration against that owner.
 */
package app.core

import android.view.View

import com.fendaria.clarity.mobile.api.models.GlucoseRange
import com.fendaria.clarity.mobile.api.models.TargetRangePeriod
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@Keep
class ProfileClickHandler2(val host: Card) : View.OnClickListener {
    private fun handleClick(seedLoc: Int, vararg data: Any?): Any? {
        when (seedLoc % (0x4f9f5f50 xor RandomSeeds.seed())) {
            2731 -> {
                val view = data[0] as View
                // The cast throws ClassCastException if the card given to the constructor is not a
                // TargetRangesViewModel.
                val target = host as TargetRangesViewModel
                // The ?. chain skips the analytics event when the base view model or its delegate
                // is null.
                if (target.isAlternate) {
                    target.baseViewModel?.analyticsDelegate?.dispatch(88703, AnalyticsEvent.ALTERNATE_SELECTED)
                } else {
                    target.baseViewModel?.analyticsDelegate?.dispatch(88703, AnalyticsEvent.DEFAULT_SELECTED)
                }
                val profileSettings: MobileSettings = target.settings
                val targetRanges: TargetRanges? = profileSettings.targetRanges
                // Without configured target ranges, the click only reports analytics and stops.
                if (targetRanges != null) {
                    // The same isAlternate flag used for analytics decides which period is read.
                    val range = target.dispatch(30700, target.isAlternate, targetRanges) as TargetRangePeriod
                    val lowRange: GlucoseRange? = range.glucoseRange
                    val min: GlucoseValue? = lowRange?.min
                    // Both bounds come from the same glucoseRange, and nothing is dispatched if
                    // either one is null.
                    if (min != null) {
                        val highRange: GlucoseRange? = range.glucoseRange
                        val max: GlucoseValue? = highRange?.max
                        if (max != null) {
                            // The action receives max before min, then the period, the full ranges
                            // and the view model.
                            target.store.contextDependentOp(LowRangeAction(max, min, range, targetRanges, target))
                        }
                    }
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(seedLoc: Int, vararg data: Any?): Any? {
        return handleClick(seedLoc, *data)
    }

    override fun onClick(view: View) {
        handleClick(286669, view)
    }

    companion object {
        @JvmStatic
        fun resolveLabel(seedLoc: Int, vararg data: Any?): Any? {
            when (seedLoc % (0x4f9f5f50 xor RandomSeeds.seed())) {
                2 -> {
                    val fp = data[0] as DeclarationNode
                    val formatter = SignatureFormatter.INSTANCE
                    val isLocal = LocalityCheck.dispatch(241760, fp) as Boolean
                    var label: String? = null
                    // A local declaration, or one whose container is not a ClassNode, yields a
                    // null label.
                    if (!isLocal) {
                        val container = fp.dispatch(196910) as ConfigOne?
                        val owner: ClassLikeNode? = container as? ClassNode
                        if (owner != null) {
                            val flag = owner.dispatch(50794) as NamedFlag
                            // A set flag also yields null, and so does an original declaration
                            // that is not a ConstraintTarget.
                            if (!(flag.dispatch(95929) as Boolean)) {
                                val original = fp.dispatch(246787) as DeclarationNode?
                                val value = original as? ConstraintTarget
                                if (value != null) {
                                    // The signature text is built with both boolean options off,
                                    // then formatted together with the owner.
                                    label = formatter.dispatch(
                                        23032,
                                        owner,
                                        SignatureHelpers.dispatch(38371, value, false, false, 3, null) as String
                                    ) as String?
                                }
                            }
                        }
                    }
                    return label
                }
                else -> return null
            }
        }
    }
}
