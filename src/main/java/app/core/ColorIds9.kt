/*
 * Holds four color resource ids from the generated R class, plus a list-flattening helper chosen
 * by a seed reduced against the key.
 */
package app.core

import com.fendaria.clarity.mobile.R

import java.util.ArrayList

@KeepMarker4
object ColorIds9 {

    val SECONDARY_TEXT = R.color.secondary_text_default_material_light

    val RIPPLE = R.color.ripple_material_light

    val NOTIFICATION_ICON_BG = R.color.notification_icon_bg_color

    val NOTIFICATION_ACTION_FILTER = R.color.notification_action_color_filter

    // 2: flattens the iterables produced by the transform for each element into one list
    @Suppress("UNUSED_PARAMETER")
    fun filterToList(seed: Int, vararg args: Any?): Any? {
        return when (seed % (0x4f9f5f50 xor KeyState.key())) {
            // Each group goes to the transform under a fixed id, and the result must be an
            // Iterable or the cast throws. An empty groups array gives an empty list.
            2 -> run { val groups = args[0] as Array<Any?>; val transform = args[1] as Dispatchable16<*, *>; val result = ArrayList<Any?>(); for (g in groups) result.addAll(transform.dispatch(20483, g) as Iterable<*>); result

            }
            else -> null
        }
    }
}
