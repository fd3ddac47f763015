/*
 * Exposes four color resource ids as constants. It also has one operation that forwards a
 * callback, a value and a binary operation to AnnotationHolder2.create under a fixed code, and
 * unmatched codes return null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object ColorRes2 {
    const val secondaryTextColor: Int = R.color.secondary_text_default_material_light
    const val rippleColor: Int = R.color.ripple_material_light
    const val notificationIconBgColor: Int = R.color.notification_icon_bg_color
    const val notificationActionColorFilter: Int = R.color.notification_action_color_filter

    @JvmStatic
    fun invokeWith(op: Int, vararg args: Any?): Any? {
        val args0: Array<out Any?> = args

        return when (op % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val arg0 = args0[0] as DispatchableCallback?
                val arg1: Any? = args0[1]
                // The third argument must be a BinaryOp, or the cast throws ClassCastException.
                val arg2: BinaryOp<Any?, Any?, Any?> = args0[2] as BinaryOp<Any?, Any?, Any?>
                AnnotationHolder2.create(34536, arg0, arg1, arg2)
            }
            else -> null
        }
    }
}
