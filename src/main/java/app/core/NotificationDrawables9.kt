/*
 * Holds notification drawable resource ids as static fields. It also offers a static dispatch that
 * answers two Boolean checks: whether a context holds an entry for a ThreadLocal key, and whether
 * a nullable Long satisfies a condition.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Kept
object NotificationDrawables9 {
    /**
     * Each field copies an id from the generated R class when the object is initialised.
     */
    @JvmField val ACTION_BACKGROUND = R.drawable.notification_action_background
    @JvmField val BG = R.drawable.notification_bg
    @JvmField val BG_LOW = R.drawable.notification_bg_low
    @JvmField val BG_LOW_NORMAL = R.drawable.notification_bg_low_normal
    @JvmField val BG_LOW_PRESSED = R.drawable.notification_bg_low_pressed
    @JvmField val BG_NORMAL = R.drawable.notification_bg_normal
    @JvmField val BG_NORMAL_PRESSED = R.drawable.notification_bg_normal_pressed
    @JvmField val ICON_BACKGROUND = R.drawable.notification_icon_background
    @JvmField val PANEL_ICON_BG = R.drawable.notify_panel_notification_icon_bg
    @JvmField val TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg
    @JvmField val TEMPLATE_ICON_LOW_BG = R.drawable.notification_template_icon_low_bg
    @JvmField val TILE_BG = R.drawable.notification_tile_bg

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        val b: Boolean
        // Codes that reduce to any index other than 2 or 3 return null instead of a Boolean.
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val local = args[0] as ThreadLocal<*>
                val continuation = args[1] as Dispatchable124<*>
                // The context is read from a null continuation, so this throws NullPointerException.
                val context = (null as Dispatchable124<*>?)!!.dispatch(166083) as Dispatchable134
                b = (context.dispatch(154673, LocalValueKey(local)) as ContextEntry?) != null
            }
            3 -> {
                val condition = args[0] as LongCondition
                // A null Long yields false without consulting the condition. Otherwise the
                // condition's answer is the result.
                val l = args[1] as Long?
                b = l != null && condition.dispatch(291613, l) as Boolean
            }
            else -> return null
        }
        // The Boolean set by branch 2 or 3 is returned boxed as Any.
        return b
    }
}
