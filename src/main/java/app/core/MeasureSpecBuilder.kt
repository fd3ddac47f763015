/*
 * A message builder over MeasureSpecMessage. Its companion turns layout parameters into the
 * Android MeasureSpec values that onMeasure expects, and passes type-argument lookup on to
 * TypeContextDefaults.
 */
package app.core

import android.view.View
import android.view.ViewGroup

@Keep
class MeasureSpecBuilder private constructor() :
    AbstractBuilder<
            MeasureSpecMessage,
            MeasureSpecBuilder
            >(MeasureSpecMessage.default), MeasureSpecMessageOrBuilder {

    // Ignores its marker and runs the private constructor, which starts from
    // MeasureSpecMessage.default.
    constructor(marker: AccessMarker?) : this()

    companion object {

        /**
         * Converts the supplied measure parameters to an actual android MeasureSpec number,
         * that Android View's expect in their onMeasure functions.
         */
        @JvmStatic
        fun measureSpecFor(
            maxValue: Int,
            padding: Int,
            size: Int,
            exactSize: Boolean
        ): Int {
            var specSize = size
            var mode = View.MeasureSpec.UNSPECIFIED
            // The space left after padding, never below zero. For example, maxValue 100 and
            // padding 30 give 70.
            val max = Math.max(0, maxValue - padding)
            // With exactSize set, a negative size becomes 0 with UNSPECIFIED mode, while a
            // non-negative size is used EXACTLY.
            if (exactSize) {
                if (specSize < 0) {
                    specSize = 0
                } else {
                    mode = View.MeasureSpec.EXACTLY
                }
            } else if (specSize < 0) {
                // MATCH_PARENT takes all the remaining space exactly, and WRAP_CONTENT may use up
                // to it. Any other negative value becomes 0 UNSPECIFIED. With max 70, WRAP_CONTENT
                // gives AT_MOST 70.
                when (specSize) {
                    ViewGroup.LayoutParams.MATCH_PARENT -> {
                        specSize = max
                        mode = View.MeasureSpec.EXACTLY
                    }
                    ViewGroup.LayoutParams.WRAP_CONTENT -> {
                        mode = View.MeasureSpec.AT_MOST
                        specSize = max
                    }
                    else -> specSize = 0
                }
            } else {
                // A non-negative size is a fixed dimension, so 40 gives EXACTLY 40.
                mode = View.MeasureSpec.EXACTLY
            }

            return View.MeasureSpec.makeMeasureSpec(specSize, mode)
        }

        @JvmStatic
        fun argumentAt(context: TypeContext, type: TypeRef, index: Int): TypeArgumentRef =
            TypeContextDefaults.argumentAt(context, type, index)
    }
}
