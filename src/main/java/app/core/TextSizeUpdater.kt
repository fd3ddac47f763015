/*
 * Caps the title and subtitle text sizes at fixed fractions of the icon view's size in dp, or else
 * applies the configured sizes. The companion computes a scale from a PackageVersionCallable's
 * values and optional override.
 */
package app.core

import android.util.TypedValue

class TextSizeUpdater(
    val resolver: ArrowHolder,
    val set: StyleAttributes2
) : Dispatchable81 {
    override fun applyTextSizes() {
        val titleIconView = resolver.iconView
        // Pixel size divided by density gives dp; for example, size 140 at density 2.0 gives 140 ×
        // 0.2857 / 2 ≈ 19.99, truncated to 19.
        val titleLimit =
            (titleIconView.size * 0.2857f / titleIconView.resources.displayMetrics.density).toInt()
        val subtitleIconView = resolver.iconView
        val subtitleLimit =
            (subtitleIconView.size * 0.1818f / subtitleIconView.resources.displayMetrics.density).toInt()
        val titleSize = set.currentIconSize()
        val titleMax = titleLimit.toFloat()
        if (titleSize > titleMax) {
            // The textSize setter interprets the value in SP, while the else branch sets it in
            // DIP.
            resolver.titleView.textSize = titleMax
        } else {
            resolver.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, set.iconSize)
        }
        val subtitleSize = set.strokeWidth
        val subtitleMax = subtitleLimit.toFloat()
        if (subtitleSize > subtitleMax) {
            resolver.subtitleView.textSize = subtitleMax
        } else {
            resolver.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, set.strokeWidth)
        }
    }

    companion object {
        fun computeScale(set: PackageVersionCallable): Float {
            val first = set.firstValue()
            val second = set.secondValue()
            // 1000 divided by the ratio of the first value to the second.
            val invUnitsPerPixel = 1000.0f / RatioMath.ratio(first, second)
            val unitsPerPixel =
                if (set.hasOverride()) {
                    RatioMath.ratio(set.overrideValue(), set.secondValue())
                } else {
                    set.secondValue().toFloat()
                }
            // For example, with no override, a second value of 2 and a ratio(first, second) of 4,
            // the result is 2 × (1000 / 4) = 500.
            return unitsPerPixel * invUnitsPerPixel
        }
    }
}
