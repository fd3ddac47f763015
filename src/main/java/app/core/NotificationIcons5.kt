/*
 * Exposes notification drawable resource IDs from the app's R class as static fields. It also
 * offers a keyed check of whether a value resolves to a Listener4 that passes a ThemeStyles3 test.
 */
package app.core

import com.fendaria.clarity.mobile.R

object NotificationIcons5 {
    @JvmField
    val actionBackground = R.drawable.notification_action_background

    @JvmField
    val templateIconBg = R.drawable.notification_template_icon_bg

    @JvmField
    val templateIconLowBg = R.drawable.notification_template_icon_low_bg

    @JvmField
    val tileBg = R.drawable.notification_tile_bg

    @JvmField
    val normalPressedBg = R.drawable.notification_bg_normal_pressed

    @JvmField
    val normalBg = R.drawable.notification_bg_normal

    @JvmField
    val lowNormalBg = R.drawable.notification_bg_low_normal

    @JvmField
    val lowPressedBg = R.drawable.notification_bg_low_pressed

    @JvmField
    val iconBackground = R.drawable.notification_icon_background

    @JvmField
    val lowBg = R.drawable.notification_bg_low

    @JvmField
    val background = R.drawable.notification_bg

    @JvmField
    val panelIconBg = R.drawable.notify_panel_notification_icon_bg

    @JvmStatic
    fun isResolved(i: Int, vararg objects: Any?): Any? {
        // A code whose remainder is not 2 returns null, not false.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val key = (objects[0] as AbstractValue).dispatch(364517) as ExtendedDispatchable
                // A null item short-circuits to false without calling ThemeStyles3. Otherwise the
                // result is ThemeStyles3's Boolean answer for code 207200.
                val item = key.invoke(74356) as Listener4?
                return item != null && ThemeStyles3.dispatch(
                    207200,
                    item
                ) as Boolean
            }

            else -> return null
        }
    }
}
