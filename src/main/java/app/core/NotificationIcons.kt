/*
 * Exposes drawable resource ids for notification backgrounds and icons as static fields, together
 * with a keyed static dispatch. That dispatch reduces its code by the same runtime-key modulus as
 * the presenter; one case returns a reversed copy of a BooleanArray and all others return null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object NotificationIcons {
    @JvmField
    val bgNormalPressed = R.drawable.notification_bg_normal_pressed

    @JvmField
    val bgNormal = R.drawable.notification_bg_normal

    @JvmField
    val bgLowNormal = R.drawable.notification_bg_low_normal

    @JvmField
    val bgLowPressed = R.drawable.notification_bg_low_pressed

    @JvmField
    val iconBackground = R.drawable.notification_icon_background

    @JvmField
    val panelIconBg = R.drawable.notify_panel_notification_icon_bg

    @JvmField
    val templateIconBg = R.drawable.notification_template_icon_bg

    @JvmField
    val bgLow = R.drawable.notification_bg_low

    @JvmField
    val bg = R.drawable.notification_bg

    @JvmField
    val actionBackground = R.drawable.notification_action_background

    @JvmField
    val templateIconLowBg = R.drawable.notification_template_icon_low_bg

    @JvmField
    val tileBg = R.drawable.notification_tile_bg

    // the code is reduced by a runtime key before it is matched
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // An empty array is returned as is, without copying; otherwise a new array is
                // returned and the input is left unchanged.
                var array = args[0] as BooleanArray
                val length = array.size
                var index = 0
                if (length != 0) {
                    // copy of the array in reverse order
                    val reversed = BooleanArray(array.size)
                    // Each element at index is written to lastIndex - index; if lastIndex is 2 for
                    // [true, false, false], the result is [false, false, true].
                    val lastIndex = ArrayTools.call(88262, array) as Int
                    if (lastIndex >= 0) {
                        while (true) {
                            reversed[lastIndex - index] = array[index]
                            // The check comes before the increment, so index stops at lastIndex
                            // and never reads past it.
                            if (index == lastIndex) {
                                break
                            }
                            // adds one through xor and carry bits
                            var carry = 1
                            while (carry != 0) {
                                val sum = index xor carry
                                carry = (index and carry) shl 1
                                index = sum
                            }
                        }
                    }
                    array = reversed
                }
                return array
            }
            else -> return null
        }
    }
}
