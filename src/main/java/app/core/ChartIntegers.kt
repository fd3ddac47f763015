/*
 * Holds integer resource identifiers as static fields and offers a selector-driven conversion of a
 * char array into a boxed nullable Char array.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep
object ChartIntegers {
    /**
     * Each field stores an R.integer resource ID, not the integer value itself, so callers resolve
     * it through Resources.getInteger.
     */
    @JvmField val statusBarInfoMaxNum: Int = R.integer.status_bar_notification_info_maxnum
    @JvmField val tooltipAnimTime: Int = R.integer.config_tooltipAnimTime
    @JvmField val barRectStrokeWidth: Int = R.integer.bar_chart_rect_stroke_width
    @JvmField val cancelButtonAlpha: Int = R.integer.cancel_button_image_alpha
    @JvmField val barRectCornerRadius: Int = R.integer.bar_chart_rect_corner_radius
    @JvmField val activityShortDur: Int = R.integer.abc_config_activityShortDur
    @JvmField val activityDefaultDur: Int = R.integer.abc_config_activityDefaultDur

    @JvmStatic
    fun toCharacterArray(late: Int, vararg args: Any?): Any? {
        // Only remainder 2 converts: the result has the input's length with each slot boxing the
        // matching char, e.g. ['a','b'] gives [a, b]; any other remainder returns null.
        return when (late % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val charValue = args[0] as CharArray
                Array<Char?>(charValue.size) { charValue[it] }
            }
            else -> null
        }
    }
}
