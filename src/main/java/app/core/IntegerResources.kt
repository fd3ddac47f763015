/*
 * Exposes several Android integer resource IDs as static fields and offers a reverse linear search
 * over a LongArray. The search is reached through a selector that is reduced modulo a
 * key-dependent value before it is matched.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object IntegerResources {
    @JvmField
    val tooltipAnimTime = R.integer.config_tooltipAnimTime
    @JvmField
    val notificationMaxNum = R.integer.status_bar_notification_info_maxnum
    @JvmField
    val cancelButtonImageAlpha = R.integer.cancel_button_image_alpha
    @JvmField
    val activityShortDur = R.integer.abc_config_activityShortDur
    @JvmField
    val activityDefaultDur = R.integer.abc_config_activityDefaultDur

    @JvmStatic
    fun indexOfLong(objectType: Int, vararg objectArgs: Any?): Any? {
        // Only a reduced selector of 2 runs the search; any other remainder returns null without
        // touching the arguments.
        when (objectType % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = objectArgs[0] as LongArray
                val target = objectArgs[1] as Long
                // Searches from the end, returns -1 when absent
                var index = values.size - 1
                // For values [5, 7, 5] and target 5 the scan starts at index 2 and returns 2,
                // which is the last occurrence. An empty array starts the index at -1, so the loop
                // never runs.
                while (index >= 0) {
                    if (target == values[index]) return index
                    index = IntMath2.add(index, -1)
                }
                return -1
            }
            else -> return null
        }
    }
}
