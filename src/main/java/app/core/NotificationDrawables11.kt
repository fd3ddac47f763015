/*
 * Exposes the app's Android drawable resource IDs for notification backgrounds and icons as static
 * fields, along with a static dispatcher that builds request handlers. Code 2 resolves an Event2
 * from the target's Kind7 and the dispatcher, and the resolved ordinal decides where the handler's
 * two values come from. Code 3 returns a new DefaultEntry, and any other code returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

object NotificationDrawables11 {
    @JvmField
    val notificationBgNormalPressed: Int = R.drawable.notification_bg_normal_pressed

    @JvmField
    val notificationBgNormal: Int = R.drawable.notification_bg_normal

    @JvmField
    val notificationBgLowNormal: Int = R.drawable.notification_bg_low_normal

    @JvmField
    val notificationBgLowPressed: Int = R.drawable.notification_bg_low_pressed

    @JvmField
    val notificationIconBackground: Int = R.drawable.notification_icon_background

    @JvmField
    val notifyPanelIconBg: Int = R.drawable.notify_panel_notification_icon_bg

    @JvmField
    val notificationTemplateIconBg: Int = R.drawable.notification_template_icon_bg

    @JvmField
    val notificationBgLow: Int = R.drawable.notification_bg_low

    @JvmField
    val notificationBg: Int = R.drawable.notification_bg

    @JvmField
    val notificationActionBackground: Int = R.drawable.notification_action_background

    @JvmField
    val notificationTemplateIconLowBg: Int = R.drawable.notification_template_icon_low_bg

    @JvmField
    val notificationTileBg: Int = R.drawable.notification_tile_bg

    @JvmStatic
    fun dispatchCreateState(
         i: Int,
         vararg os: Any?,
      ): Any? {
         return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
               val dispatcher = os[0] as ExtendedArgDispatcher
               val target = os[1] as IndexedDispatchable
               // Ordinal 0 takes both values from the dispatcher; 1 takes the first from the
               // dispatcher and the second from ItemLookup; 2 does the reverse. Any other ordinal
               // throws ParcelException.
               when (Event2.resolve((target.dispatch(193508) as Kind7), dispatcher).ordinal) {
                  0 -> CacheRequestHandler(target, (dispatcher.dispatch(326421) as AbstractValue), (dispatcher.dispatch(249681) as AbstractValue))
                  1 -> CacheRequestHandler(target, (dispatcher.dispatch(84690) as AbstractValue), ItemLookup.of(target).dispatch(264776) as Description)
                  2 -> CacheRequestHandler(target, ItemLookup.of(target).dispatch(53740) as Description, (dispatcher.dispatch(207474) as AbstractValue))
                  else -> throw ParcelException()
               }
            }
            3 -> DefaultEntry()
            else -> null
         }
      }
}
