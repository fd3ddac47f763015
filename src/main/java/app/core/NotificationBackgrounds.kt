/*
 * Exposes notification background drawable resource ids as static JVM fields and offers a helper
 * that sorts elements of an iterable into lists under keys produced by a selector object. The
 * helper acts on one selector code and returns null for any other.
 */
package app.core

import com.fendaria.clarity.mobile.R

object NotificationBackgrounds {

  @JvmField val bg = R.drawable.notification_bg
  @JvmField val bgLow = R.drawable.notification_bg_low
  @JvmField val iconBackground = R.drawable.notification_icon_background
  @JvmField val panelIconBackground = R.drawable.notify_panel_notification_icon_bg
  @JvmField val actionBackground = R.drawable.notification_action_background
  @JvmField val templateIconLowBackground = R.drawable.notification_template_icon_low_bg
  @JvmField val templateIconBackground = R.drawable.notification_template_icon_bg
  @JvmField val bgNormal = R.drawable.notification_bg_normal
  @JvmField val bgLowNormal = R.drawable.notification_bg_low_normal
  @JvmField val bgLowPressed = R.drawable.notification_bg_low_pressed
  @JvmField val bgNormalPressed = R.drawable.notification_bg_normal_pressed
  @JvmField val tileBackground = R.drawable.notification_tile_bg

  @JvmStatic
  fun groupBy(arg1: Int, vararg arg2: Any?): Any? = when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val myNI = arg2[0] as Iterable<*>
          val argE = arg2[1] as Dispatchable16<*, *>
          // LinkedHashMap keeps the groups in the order their keys first appear; an empty iterable
          // yields an empty map.
          val map = LinkedHashMap<Any?, Any?>()
          for (element in myNI) {
            val key = argE.dispatch(12809, element)
            var group = map[key]
            // The first element with a new key creates its list and later ones append to it; a
            // null key works the same way, since stored lists are never null.
            if (group == null) {
              group = ArrayList<Any?>()
              map[key] = group
            }
            (group as MutableList<Any?>).add(element)
          }
          map
        }
        else -> null
    }
}
