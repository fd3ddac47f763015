/*
 * Holds color resource ids used by the notification templates, plus computeColorSum, which folds
 * an IntArray from its last element towards its first with a binary operation.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object NotificationColors {
  val secondaryTextColor: Int = R.color.secondary_text_default_material_light

  val rippleColor: Int = R.color.ripple_material_light

  val iconBackgroundColor: Int = R.color.notification_icon_bg_color

  val actionColorFilter: Int = R.color.notification_action_color_filter

  @JvmStatic
  fun computeColorSum(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor KeySeed.current())) {
      2 -> {
          val values = os[0] as IntArray
          val operation = os[1] as BinaryOp<Any?, Any?, Any?>
          val lastIndex = ArrayOps3.lastIndexOf(341524, values) as Int
          // A negative index makes it throw instead of returning a value.
          if (lastIndex < 0) {
              throw UnsupportedOperationException(
                  ShortCipher.decode("", (MaskSeed.current() xor 0xffffd686.toInt()).toShort()))
          }
          // Folds from the last element towards the first.
          var index = CacheLoadTask.add(lastIndex, -1)
          var result = values[lastIndex]
          while (index >= 0) {
              result = (operation.invoke(values[index], result) as Number).toInt()
              index--
          }
          return result
      }
      else -> return null
      }
  }
}
