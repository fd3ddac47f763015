/*
 * Holds drawable ids for notification backgrounds, icons and tiles as static fields, and runs one
 * action-binding routine. bindDispatch reduces its code modulo a DispatchKey-derived divisor and
 * handles only remainder 2. Every call returns null, so callers rely on its effects rather than
 * its value.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Preserve
object NotificationDrawables6 {
    @JvmField
    val NOTIFICATION_BG_NORMAL_PRESSED:Int = R.drawable.notification_bg_normal_pressed
    @JvmField
    val NOTIFICATION_BG_NORMAL:Int = R.drawable.notification_bg_normal
    @JvmField
    val NOTIFICATION_BG_LOW_NORMAL:Int = R.drawable.notification_bg_low_normal
    @JvmField
    val NOTIFICATION_BG_LOW_PRESSED:Int = R.drawable.notification_bg_low_pressed
    @JvmField
    val NOTIFICATION_ICON_BACKGROUND:Int = R.drawable.notification_icon_background
    @JvmField
    val NOTIFY_PANEL_ICON_BG:Int = R.drawable.notify_panel_notification_icon_bg
    @JvmField
    val NOTIFICATION_TEMPLATE_ICON_BG:Int = R.drawable.notification_template_icon_bg
    @JvmField
    val NOTIFICATION_BG_LOW:Int = R.drawable.notification_bg_low
    @JvmField
    val NOTIFICATION_BG:Int = R.drawable.notification_bg
//动作背景
    @JvmField
    val NOTIFICATION_ACTION_BACKGROUND:Int = R.drawable.notification_action_background
    @JvmField
    val NOTIFICATION_TEMPLATE_ICON_LOW_BG:Int = R.drawable.notification_template_icon_low_bg
    @JvmField
    val NOTIFICATION_TILE_BG:Int = R.drawable.notification_tile_bg
    @JvmStatic
    fun bindDispatch(kindOfDispatch:Int, vararg args: Any?):Any?{
        when(kindOfDispatch % (DispatchKey.value() xor 0x4f9f5f50)) {
            0x2 -> {
                // args must hold a ConfigHolder6, a Boolean and a Dispatchable16 in that order;
                // any other type throws ClassCastException.
                val actionHolder = args[0] as ConfigHolder6
                val actionClickable = args[1] as Boolean
                val dispatcher = args[2] as Dispatchable16<*, *>
                val actionId = 69072
                val pendingIntent=
                    actionHolder.dispatch(actionId
                            ) as ActionHolder
                val actionBarId = 291635
                val requestCode = 115132
                // The dispatcher gets the ActionHolder under code 1298 before either branch runs,
                // so its effects come before the holder's own dispatch.
                val ignorePending = dispatcher.dispatch(
                    1298,
                    pendingIntent
                )
                // actionClickable picks which of the two codes the ActionHolder receives; exactly
                // one is sent per call.
                if (actionClickable){
                    pendingIntent.dispatch(actionBarId)
                }else{
                    pendingIntent.dispatch(requestCode)
                }
            }
        }
        return null
    }
}
