/*
 * Backs a card with a RoundedDrawable stored in data.cardBackground, and reads or changes its
 * color, corner radius and shadow sizes through that drawable. initialize must run first, because
 * every other override casts cardBackground to RoundedDrawable. Changes to radius, maximum shadow
 * or corner-overlap handling end in updatePadding, which recomputes the card's minimum size and
 * shadow padding from the drawable.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.ceil

open class RoundRectDrawableHelper : CardBackgroundHelper {
    companion object {
        @JvmStatic
        fun <T : Comparable<T>> Array<T>.validateComparables() = sortWith(naturalOrder())
    }

    val cornerRect = RectF()

    override fun installRoundRectDrawer() {
        RoundedDrawable.roundRectDrawer = RoundRectDrawer(this)
    }

    override fun setBackgroundColor(data: Data, color: ColorStateList?) {
        val drawable = data.cardBackground as RoundedDrawable
        drawable.setColor(color)
        drawable.invalidateSelf()
    }

    override fun getBackgroundColor(data: Data): ColorStateList? =
        (data.cardBackground as RoundedDrawable).backgroundColor

    override fun initialize(data: Data, context: Context, backgroundColor: ColorStateList?, radius: Float, elevation: Float, maxElevation: Float) {
        val drawable = RoundedDrawable(context.resources, backgroundColor, radius, elevation, maxElevation)
        drawable.setPreventCornerOverlap(data.preventCornerOverlap)
        data.cardBackground = drawable
        // Recomputes minimum size and padding at once so they match the new drawable.
        updatePadding(data)
    }

    override fun getMinWidth(data: Data): Float {
        val drawable = data.cardBackground as RoundedDrawable
        val maxShadowSize = drawable.maxShadowSize
        // Each side takes the larger of the shadow or the radius plus insets, plus a shadow and
        // inset margin; with shadow 4, radius 8 and inset 1 this gives max(4, 11) * 2 + 5 * 2 =
        // 32.
        return Math.max(maxShadowSize, drawable.cornerRadius + drawable.insetShadow + maxShadowSize / 2.0f) * 2.0f +
            (drawable.maxShadowSize + drawable.insetShadow) * 2.0f
    }

    override fun getMaxElevation(data: Data): Float = (data.cardBackground as RoundedDrawable).maxShadowSize

    override fun updatePadding(data: Data) {
        val shadowPadding = Rect()
        (data.cardBackground as RoundedDrawable).getPadding(shadowPadding)
        // Rounding up keeps a fractional minimum such as 32.4 from being cut to 32.
        val minWidth = ceil(getMinWidth(data).toDouble()).toInt()
        val minHeight = ceil(getMinHeight(data).toDouble()).toInt()
        data.setMinSize(minWidth, minHeight)
        data.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom)
    }

    override fun getRadius(data: Data): Float = (data.cardBackground as RoundedDrawable).cornerRadius

    override fun getElevation(data: Data): Float = (data.cardBackground as RoundedDrawable).shadowSize

    override fun setElevation(data: Data, elevation: Float) {
        val drawable = data.cardBackground as RoundedDrawable
        val maxShadowSize = drawable.maxShadowSize
        // Only the current shadow changes while the maximum stays, and padding is not recomputed
        // here.
        drawable.setShadowSize(elevation, maxShadowSize)
    }

    override fun onPreventCornerOverlapChanged(data: Data) {
        (data.cardBackground as RoundedDrawable).setPreventCornerOverlap(data.preventCornerOverlap)
        updatePadding(data)
    }

    override fun getMinHeight(data: Data): Float {
        val drawable = data.cardBackground as RoundedDrawable
        val maxShadowSize = drawable.maxShadowSize
        // Works like getMinWidth but scales the shadow by 1.5; with shadow 4, radius 8 and inset 1
        // this gives max(4, 12) * 2 + 7 * 2 = 38.
        return Math.max(maxShadowSize, drawable.cornerRadius + drawable.insetShadow + maxShadowSize * 1.5f / 2.0f) * 2.0f +
            (drawable.maxShadowSize * 1.5f + drawable.insetShadow) * 2.0f
    }

    override fun onCompatPaddingChanged(data: Data) {
        // Padding is already covered by the drawable's own shadow padding.
    }

    override fun setRadius(data: Data, radius: Float) {
        (data.cardBackground as RoundedDrawable).setCornerRadius(radius)
        updatePadding(data)
    }

    override fun setMaxElevation(data: Data, maxElevation: Float) {
        val drawable = data.cardBackground as RoundedDrawable
        drawable.setShadowSize(drawable.shadowSize, maxElevation)
        updatePadding(data)
    }
}
