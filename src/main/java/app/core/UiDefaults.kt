/*
 * Exposes several integer resource IDs from the app's R class as static fields, plus a helper that
 * maps a boolean array into a caller-supplied collection.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object UiDefaults {
    @JvmField val tooltipAnimTime = R.integer.config_tooltipAnimTime
    @JvmField val notificationMaxNum = R.integer.status_bar_notification_info_maxnum
    @JvmField val cancelButtonAlpha = R.integer.cancel_button_image_alpha
    @JvmField val shortAnimDur = R.integer.abc_config_activityShortDur
    @JvmField val defaultAnimDur = R.integer.abc_config_activityDefaultDur

    // Selector 2: maps each boolean through the transform into the destination.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addMappedBooleans(i: Int, vararg p: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = p[0] as BooleanArray
                val destination = p[1] as MutableCollection<Any?>
                val transform = p[2] as Dispatchable16<*, *>
                // Each boolean is dispatched in array order and its result appended; the same
                // destination is returned, unchanged when the array is empty.
                values.forEach { destination.add(transform.dispatch(78038, it)) }
                destination
            }
            else -> null
        }
}
