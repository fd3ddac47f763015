/*
 * Builds the target-range display from the view model's unit and the context's resources. It posts
 * the display code and a visibility pair to the view model's LiveData. The companion reverses an
 * int's four bytes.
 */
package app.core

import android.content.Context
import android.view.View
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.mvvm.tabs.summary.tir.TimeInRangeVm

@DexObfuscated
class TargetRangesVisibility(
    @JvmField val timeInRangeVm: TimeInRangeVm,
    @JvmField val targetRanges: TargetRanges
) : ContextualDrawableProvider<Unit>(1), Dispatchable16<Context, Unit> {


    override operator fun invoke(context: Context) {
        val res = context.resources
        val targetRangesDisplay = targetRanges.getTargetRangesDisplay(timeInRangeVm.unit, res)
        timeInRangeVm.targetRangesDisplay.postValue(targetRangesDisplay.code)
        if (targetRangesDisplay.isEnabled) {
            // When enabled, the first view is visible and the second gone; when disabled, the two
            // are swapped.
            timeInRangeVm.targetRangesVisibility.postValue(VisibilityPair(View.VISIBLE, View.GONE))
        } else {
            timeInRangeVm.targetRangesVisibility.postValue(VisibilityPair(View.GONE, View.VISIBLE))
        }
    }

    companion object {
        /** Reverses the byte order of [color]. */
        @JvmStatic
        fun convertColor(color: Int): Int {
            // ushr keeps the top byte from sign-extending for negative colors. For 0x11223344 this
            // gives 0x00332211.
            val swapped = ((color and -0x1000000) ushr 24) or
                    ((color and 0xFF0000) ushr 8) or
                    ((color and 0xFF00) shl 8)
            // Moving the low byte to the top turns that example into 0x44332211.
            return ((color and 0xFF) shl 24) or swapped
        }
    }
}
