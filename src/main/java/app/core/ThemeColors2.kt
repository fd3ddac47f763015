/*
 * Exposes four color resource IDs from the app's `R` class and an IntArray take-while helper used
 * through `dispatchStatic`.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ThemeColors2 {
    @JvmField
    val secondaryTextColor = R.color.secondary_text_default_material_light

    @JvmField
    val rippleColor = R.color.ripple_material_light

    @JvmField
    val notificationIconBgColor = R.color.notification_icon_bg_color

    @JvmField
    val notificationActionColorFilter = R.color.notification_action_color_filter

    /**
     * Collects the leading elements while the predicate returns true. For example, [1, 2, 5, 3]
     * with "less than 4" gives [1, 2]. An empty array gives an empty list. A non-Boolean predicate
     * result throws on the cast.
     */
    fun takeWhileTrue(codes: IntArray, predicate: Dispatchable16<*, *>): ArrayList<Int> {
        val destination: MutableCollection<Int> = ArrayList<Int>()
        val arrayList = destination
        var index = 0
        val size = codes.size
        while (index < size) {
            val item = codes[index]
            val code = item
            if (!(predicate.dispatch(12809, code) as Boolean)) {
                break
            }
            arrayList.add(code)
            index = index + 1
        }
        return arrayList as ArrayList<Int>
    }

    @JvmStatic
    fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2 -> takeWhileTrue(args[0] as IntArray, args[1] as Dispatchable16<*, *>)
            else -> null
        }
    }
}
