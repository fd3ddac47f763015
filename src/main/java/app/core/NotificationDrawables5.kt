/*
 * Holds drawable resource ids for notification backgrounds, icons and tiles. dispatchDrawable has
 * two cases. One returns the last index of an IntArray through ArrayOps3. The other passes text to
 * a handler only when LabelBuilder.label accepts it, and otherwise returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object NotificationDrawables5 {
  val normalPressedBackground: Int = R.drawable.notification_bg_normal_pressed

  val normalBackground: Int = R.drawable.notification_bg_normal

  val lowNormalBackground: Int = R.drawable.notification_bg_low_normal

  val lowPressedBackground: Int = R.drawable.notification_bg_low_pressed

  val iconBackground: Int = R.drawable.notification_icon_background

  val panelIconBackground: Int = R.drawable.notify_panel_notification_icon_bg

  val templateIconBackground: Int = R.drawable.notification_template_icon_bg

  val lowBackground: Int = R.drawable.notification_bg_low

  val background: Int = R.drawable.notification_bg

  val actionBackground: Int = R.drawable.notification_action_background

  val templateIconLowBackground: Int = R.drawable.notification_template_icon_low_bg

  val tileBackground: Int = R.drawable.notification_tile_bg

  @JvmStatic
  fun dispatchDrawable(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor KeySeed.current())) {
      2 -> {
          val values = os[0] as IntArray
          return ArrayOps3.lastIndexOf(341524, values) as Int
      }
      3 -> {
          val text: String = os[0] as String
          val handler: Dispatchable16<*, *> = os[1] as Dispatchable16<*, *>
          // A NumberFormatException from the check or from the handler gives null, the same as
          // rejected text; other exceptions pass through.
          return try {
              if (LabelBuilder.label.dispatch(168835, text) as Boolean) {
                  handler.dispatch(338954, text)
              } else {
                  null
              }
          } catch (e: NumberFormatException) {
              null
          }
      }
      else -> return null
      }
  }
}
