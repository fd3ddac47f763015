/*
 * Reads one set of styling values for a view from XML attributes and the theme, with a fixed
 * fallback for each attribute that is absent. Every value is read once in init from a single
 * TypedArray, which is recycled afterwards. Each value is kept as a mutable property. dispatch
 * returns the three texts and the capped step limit by small selector numbers after reduction.
 */
package app.core

import android.content.Context
import android.util.AttributeSet

class StyleAttributes(
    context: Context,
    attrs: AttributeSet?
) {
    // — from attrs —
    lateinit var title: CharSequence
    lateinit var description: CharSequence
    lateinit var buttonText: CharSequence

    var maxSteps:        Int
    var backgroundColor: Int
    var textColor:       Int
    var accentColor:     Int
    var dotColor:        Int
    var activeDotColor:  Int
    var iconSize:        Int
    var paddingHorizontal: Int
    var paddingVertical:   Int

    var showDivider: Boolean
    var fullScreen : Boolean
    var cancelable : Boolean
    var stepLimit  : Int

    // stepLimit capped at maxSteps
    val cappedStepLimit: Int
        get() = if (stepLimit > maxSteps) maxSteps else stepLimit

    init {
        // read XML attrs
        val array = context.theme
            .obtainStyledAttributes(attrs, Styleable.CircularGaugeAttrs, 0, 0)
        try {
            maxSteps          = array.getInt(Styleable.CircularGaugeAttrs_maxSteps, 100)

            // The fallback color is resolved through ContextHelper before getColor runs, so each
            // default resource is looked up even when the attribute is set.
            backgroundColor   = array.getColor(Styleable.CircularGaugeAttrs_backgroundColor, ContextHelper.getColor(context, DEFAULT_BACKGROUND_COLOR))
            textColor         = array.getColor(Styleable.CircularGaugeAttrs_textColor, ContextHelper.getColor(context, DEFAULT_TEXT_COLOR))

            // A missing string attribute becomes an empty string, so these lateinit properties are
            // assigned on every construction that completes.
            title             = array.getString(Styleable.CircularGaugeAttrs_title) ?: ""
            description       = array.getString(Styleable.CircularGaugeAttrs_description) ?: ""
            buttonText        = array.getString(Styleable.CircularGaugeAttrs_buttonText) ?: ""

            accentColor       = array.getColor(Styleable.CircularGaugeAttrs_accentColor, ContextHelper.getColor(context, DEFAULT_ACCENT_COLOR))
            dotColor          = array.getColor(Styleable.CircularGaugeAttrs_dotColor, ContextHelper.getColor(context, DEFAULT_BUTTON_COLOR))
            activeDotColor    = array.getColor(Styleable.CircularGaugeAttrs_activeDotColor, ContextHelper.getColor(context, DEFAULT_ACTIVE_DOT_COLOR))

            // The fallback of 20 is in raw pixels and is not scaled for screen density.
            iconSize          = array.getDimensionPixelSize(Styleable.CircularGaugeAttrs_iconSize, 20)
            paddingHorizontal = array.getDimensionPixelSize(Styleable.CircularGaugeAttrs_paddingHorizontal, 20)
            paddingVertical   = array.getDimensionPixelSize(Styleable.CircularGaugeAttrs_paddingVertical, 20)

            showDivider       = array.getBoolean(Styleable.CircularGaugeAttrs_showDivider, false)
            fullScreen        = array.getBoolean(Styleable.CircularGaugeAttrs_fullScreen, false)
            cancelable        = array.getBoolean(Styleable.CircularGaugeAttrs_cancelable, false)

            stepLimit         = array.getInt(Styleable.CircularGaugeAttrs_stepLimit, 1)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the getters throws.
            array.recycle()
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySeed.value())) {
            1 -> buttonText
            2 -> description
            // For a stepLimit of 150 and a maxSteps of 100 this gives 100, while a stepLimit of 5
            // stays 5.
            3 -> cappedStepLimit
            4 -> title
            else -> null
        }
    }

    /**
     * Each of these is passed with the Context to ContextHelper.getColor in init to produce a
     * fallback color.
     */
    companion object {
        // default color resources
        @JvmField val DEFAULT_ACCENT_COLOR = AppColors.accentMaterialLight
        @JvmField val DEFAULT_ACTIVE_DOT_COLOR = AppColors.progressRingTopTextColor
        @JvmField val DEFAULT_BACKGROUND_COLOR = AppColors.progressRingForegroundColor
        @JvmField val DEFAULT_BUTTON_COLOR = AppColors.progressRingBackgroundColor
        @JvmField val DEFAULT_TEXT_COLOR   = AppColors.progressRingBottomTextColor
    }
}
