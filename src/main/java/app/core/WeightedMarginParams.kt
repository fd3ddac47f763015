/*
 * Extends margin layout params with a weight and an anchorId, defaulting to 0 and -1. Constructors
 * set them from explicit arguments, copy them from another instance, or read them from XML
 * attributes. The companion's minWith finds the smallest float under a comparator.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

@KeepMarker4
open class WeightedMarginParams : ViewGroup.MarginLayoutParams {
    @JvmField
    var weight = 0f

    /**
     * -1 is kept by every constructor that neither copies nor reads anchorId.
     */
    @JvmField
    var anchorId = -1

    constructor(width: Int, height: Int) : super(width, height) {
        weight = 0f
    }

    constructor(width: Int, height: Int, weight: Float) : super(width, height) {
        this.weight = weight
    }

    /**
     * Copies only base-class fields, so weight and anchorId keep their defaults even when the
     * source is a WeightedMarginParams statically typed as LayoutParams.
     */
    constructor(source: ViewGroup.LayoutParams) : super(source)

    constructor(source: ViewGroup.MarginLayoutParams) : super(source)

    constructor(source: WeightedMarginParams) : super(source) {
        weight = source.weight
        anchorId = source.anchorId
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Missing attributes fall back to 0 and -1, and the typed array is recycled only after
        // both values have been read.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.WEIGHTED_MARGIN_PARAMS)
        weight = obtainStyledAttributes.getFloat(StyleableIds.WEIGHTED_MARGIN_PARAMS_WEIGHT, 0f)
        anchorId = obtainStyledAttributes.getInt(StyleableIds.WEIGHTED_MARGIN_PARAMS_ANCHOR_ID, -1)
        obtainStyledAttributes.recycle()
    }

    companion object {

        @JvmStatic
        fun minWith(flags: Int, vararg args: Any?): Any? {
            if (flags % (0x4f9f5f50 xor KeyState.key()) != 7) return null
            val array = args[0] as FloatArray
            val compare = args[1] as Comparator<Float>
            // An empty array returns null rather than throwing.
            if (array.size == 0) return null
            var min = array[0]
            // The loop visits indices 1 through lastIndex and replaces min whenever compare
            // reports min as greater. Example: [3, 1, 2] with natural order yields 1.
            val lastIndex = SearchAction.floatLastIndex(84416, array) as Int
            if (1 <= lastIndex) {
                for (i in 1..lastIndex step 1) {
                    val candidate = array[i]
                    // The strict > keeps the earliest of equal minimums.
                    if (compare.compare(min, candidate) > 0) {
                        min = candidate
                    }
                    if (i == lastIndex) break
                }
            }
            return min
        }
    }
}
