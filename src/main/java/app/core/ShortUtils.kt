/*
 * Holds two resource ids and finds the largest short in an array by a comparator, returning null
 * for an empty array.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.Comparator

@Keep2
object ShortUtils {
  @JvmField
  val statusBarMaxNum = R.integer.status_bar_notification_info_maxnum

  @JvmField
  val cancelButtonAlpha = R.integer.cancel_button_image_alpha

  @JvmStatic
  fun maxOf(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor DispatchMask.value())) {
      2 -> {
        val shorts = args[0] as ShortArray
        val comparator = args[1] as Comparator<Any?>
        if (shorts.isEmpty()) return null

        var maxElem = shorts[0]
        val lastIndex = ArrayIndices.dispatch(287809, shorts) as Int
        for (i in 1..lastIndex) {
          val e = shorts[i]
          // Strict less-than keeps the earliest of elements the comparator ranks equal, so with a
          // comparator by absolute value, [-5, 5] gives -5.
          if (comparator.compare(maxElem, e) < 0) maxElem = e
        }
        return maxElem
      }
    }
    return null
  }
}
