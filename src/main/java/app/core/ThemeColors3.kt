/*
 * Exposes light-theme color resource ids as fields, plus a static check that narrows an attachable
 * value. The check returns the value when it is both a Description and a PurchaseFlowParams,
 * returns null when it is only a Description, and throws otherwise.
 */
package app.core

import com.fendaria.clarity.mobile.R

/* Resources */
@KeepMarker4
object ThemeColors3 {
    @JvmField val SECONDARY_TEXT = R.color.secondary_text_default_material_light
    @JvmField val RIPPLE = R.color.ripple_material_light
    @JvmField val NOTIFICATION_ICON_BG = R.color.notification_icon_bg_color
    @JvmField val NOTIFICATION_ACTION_FILTER = R.color.notification_action_color_filter

    @JvmStatic
    fun callStatic(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // The first argument is only cast, so a wrong type fails with ClassCastException
                // before the data is examined.
                os[0] as DispatchableApi
                val data = os[1] as Attachable
                if (data is Description) {
                    if (data is PurchaseFlowParams) {
                        data
                    } else {
                        null
                    }
                } else {
                    // The message joins two built strings around the data's text and ends with the
                    // type description of the data's class, so the failure names both the value
                    // and its type.
                    throw IllegalArgumentException(
                        StringDecoder2.decodeString(
                            "",
                            ViewStyle.mix(RandomSource3.nextInt(), -12651).toShort())
                            + data.toString()
                            + TextDecoder2.decode(
                            "",
                            KeyState.key().let { key -> 440.inv() and key or (key.inv() and 0x1b8) }
                                .toShort()
                        )
                            + (TypeDescriber.describe(19191, data.javaClass) as TypeInfo?)
                    )
                }
            }
            else -> null
        }
}
