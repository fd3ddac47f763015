/*
 * Splits an IntArray into matching and non-matching lists by a dispatched predicate and returns
 * them as a ValuePair; it also exposes Android integer resource ids as static fields.
 */
package app.core

import com.fendaria.clarity.mobile.R

object PartitionUtils {
    @JvmStatic
    fun partition(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
            2 -> {
                val values = args[0] as IntArray
                val predicate = args[1] as Dispatchable16<Any?, Any?>
                val matching = ArrayList<Int>()
                val rest = ArrayList<Int>()
                for (value in values) {
                    // Each value goes into exactly one list, and input order is kept; for
                    // [1,2,3,4] with an even test, matching is [2,4] and rest is [1,3].
                    if (predicate.dispatch(315932, value) as Boolean) matching.add(value) else rest.add(value)
                }
                // An empty input gives two empty lists rather than null.
                ValuePair(matching, rest)
            }
            else -> null
        }
    }

    /**
     * These fields hold R.integer resource ids, not the integers themselves; read the values
     * through Resources.getInteger with a Context.
     */
    @JvmField val snackbarTextMaxLines = R.integer.design_snackbar_text_max_lines
    @JvmField val notificationMaxNum = R.integer.status_bar_notification_info_maxnum
    @JvmField val tooltipAnimTime = R.integer.config_tooltipAnimTime
    @JvmField val bottomSheetSlideDuration = R.integer.bottom_sheet_slide_duration
    @JvmField val cancelButtonImageAlpha = R.integer.cancel_button_image_alpha
    @JvmField val tabIndicatorAnimDuration = R.integer.design_tab_indicator_anim_duration_ms
    @JvmField val chipAnimDuration = R.integer.mtrl_chip_anim_duration
    @JvmField val hidePasswordDuration = R.integer.hide_password_duration
    @JvmField val showPasswordDuration = R.integer.show_password_duration
    @JvmField val appBarElevationAnimDuration = R.integer.app_bar_elevation_anim_duration
    @JvmField val activityShortDuration = R.integer.abc_config_activityShortDur
    @JvmField val activityDefaultDuration = R.integer.abc_config_activityDefaultDur
    @JvmField val tabIndicatorAnimDurationMs = R.integer.mtrl_tab_indicator_anim_duration_ms
    @JvmField val btnAnimDelayMs = R.integer.mtrl_btn_anim_delay_ms
    @JvmField val btnAnimDurationMs = R.integer.mtrl_btn_anim_duration_ms
}
