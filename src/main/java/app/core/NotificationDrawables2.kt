/*
 * Holds compile-time aliases for notification drawable resource ids and a helper that appends a
 * collection to a copy of an array. The helper's branch is chosen by the op modulo the key-derived
 * divisor, and other ops return null.
 */
package app.core

import com.fendaria.clarity.mobile.R

import java.util.Arrays

@KeepMarker4
object NotificationDrawables2 {

    const val BG_LOW: Int = R.drawable.notification_bg_low
    const val BG_LOW_NORMAL: Int = R.drawable.notification_bg_low_normal
    const val BG_LOW_PRESSED: Int = R.drawable.notification_bg_low_pressed
    const val BG_NORMAL: Int = R.drawable.notification_bg_normal
    const val BG_NORMAL_PRESSED: Int = R.drawable.notification_bg_normal_pressed
    const val ACTION_BACKGROUND: Int = R.drawable.notification_action_background
    const val ICON_BACKGROUND: Int = R.drawable.notification_icon_background
    const val PANEL_ICON_BG: Int = R.drawable.notify_panel_notification_icon_bg
    const val TILE_BG: Int = R.drawable.notification_tile_bg
    const val TEMPLATE_ICON_BG: Int = R.drawable.notification_template_icon_bg
    const val TEMPLATE_ICON_LOW_BG: Int = R.drawable.notification_template_icon_low_bg
    const val BG: Int = R.drawable.notification_bg

    @JvmStatic
    fun concatArrays(op: Int, vararg args: Any?): Any? = when (op % (KeyState.key() xor 0x4F9F5F50)) {
        2 -> {
            val arr1 = args[0] as Array<Any?>
            val col = args[1] as Collection<*>
            var length = arr1.size
            // The copy is sized to the array plus the collection, and Arrays.copyOf leaves the
            // input array unchanged.
            val arr2 = Arrays.copyOf(arr1, ArithmeticKt.add(col.size, length))
            val iter = col.iterator()
            while (iter.hasNext()) {
                arr2[length] = iter.next()
                // (length and 1) + (1 or length) equals length + 1, so each element goes into the
                // next free slot. For example, a 2-element array and a 3-element collection fill
                // slots 2, 3 and 4.
                length = (length and 1) + (1 or length)
            }
            arr2
        }
        else -> null
    }
}
