/*
 * Publishes notification drawable resource ids as static fields and offers mapInto, which turns an
 * IntArray into items added to a caller-supplied collection. The transform receives each element
 * together with a running position. The same collection object is returned, so the caller can
 * chain on it or ignore the result.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object DrawableIds10 {
    @JvmField
    val normalPressedBackground = R.drawable.notification_bg_normal_pressed
    @JvmField
    val normalBackground = R.drawable.notification_bg_normal
    @JvmField
    val lowNormalBackground = R.drawable.notification_bg_low_normal
    @JvmField
    val lowPressedBackground = R.drawable.notification_bg_low_pressed
    @JvmField
    val iconBackground = R.drawable.notification_icon_background
    @JvmField
    val panelIconBackground = R.drawable.notify_panel_notification_icon_bg
    @JvmField
    val templateIconBackground = R.drawable.notification_template_icon_bg
    @JvmField
    val lowBackground = R.drawable.notification_bg_low
    @JvmField
    val background = R.drawable.notification_bg
    @JvmField
    val actionBackground = R.drawable.notification_action_background
    @JvmField
    val templateIconLowBackground = R.drawable.notification_template_icon_low_bg
    @JvmField
    val tileBackground = R.drawable.notification_tile_bg

    @JvmStatic
    fun mapInto(mode: Int, vararg args: Any?): Any? {
        return when (mode % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = args[0] as IntArray
                @Suppress("UNCHECKED_CAST")
                val out = args[1] as MutableCollection<Any?>
                @Suppress("UNCHECKED_CAST")
                val transform = args[2] as BinaryOp<Any?, Any?, Any?>
                val length = values.size
                var index = 0
                var i = 0
                while (i < length) {
                    val item = values[i]
                    // The position is captured before index advances, so the transform receives
                    // the value index held for this element, starting from 0 for the first one.
                    val itemIndex: Int = index
                    index = AddOps.add(index, 1)
                    out.add(transform.invoke(itemIndex, item))
                    i = IntAdder.add(i, 1)
                }
                // Returns the collection it was given, so any items already in it are kept
                // alongside the new ones.
                out
            }
            else -> null
        }
    }
}
