/*
 * Holds style resource ids for compat notification text and action widgets. A static dispatcher
 * has one case, which reads a required string attribute from a TypedArray and throws
 * IllegalStateException when the attribute has no string.
 */
package app.core

import android.content.res.TypedArray
import com.fendaria.clarity.mobile.R

@KeepMarker4
object CompatStyles {

    @JvmField val notificationActionTextStyle = R.style.Widget_Compat_NotificationActionText
    @JvmField val notificationActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer
    @JvmField val notificationTimeStyle = R.style.TextAppearance_Compat_Notification_Time
    @JvmField val notificationTitleStyle = R.style.TextAppearance_Compat_Notification_Title
    @JvmField val notificationLine2Style = R.style.TextAppearance_Compat_Notification_Line2
    @JvmField val notificationInfoStyle = R.style.TextAppearance_Compat_Notification_Info
    @JvmField val notificationTextStyle = R.style.TextAppearance_Compat_Notification

    @JvmStatic
    fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
        // The case is picked by the remainder of selector modulo a divisor mixed from SwitchKey,
        // so which selector reaches it depends on that runtime value. Unmatched remainders yield
        // null.
        return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
            2 -> {
                val array = args[0] as TypedArray
                val index = args[1] as Int
                // The array and index go through NotificationDimens2.checkHasValue before the
                // read. getString can still return null, and the check below turns that into an
                // exception.
                NotificationDimens2.checkHasValue(11513, array, index)
                val string = array.getString(index)
                if (string == null) {
                    throw IllegalStateException(
                        StringDecoder.decode(
                            "",
                            (CipherKey.value() xor 0xffffe034.toInt()).toShort(),
                            BitMix.mix(CipherKey.value(), -3446).toShort()
                        ).toString()
                    )
                }
                string
            }
            else -> null
        }
    }
}
