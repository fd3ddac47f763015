/*
 * Receives an asynchronously loaded typeface and applies it to a weakly held TextView. TextHelper3
 * supplies the pending flag and the style. Public dispatch routes to dispatchTypeface, which
 * ignores one key, applies the typeface on another and defers the rest to the superclass.
 */
package app.core

import android.graphics.Typeface
import android.widget.TextView
import java.lang.ref.WeakReference

@ClassMarker
open class TypefaceCallback(
  @JvmField val state: TextHelper3,
  @JvmField val viewRef: WeakReference<TextView>
) : AsyncTypefaceNotifier() {
  private fun dispatchTypeface(selector: Int, vararg args: Any?): Any? {
    val key = selector % (0x4f9f5f50 xor KeyState.key())
    return when (key) {
      3 -> {
        // Only the Int cast is performed here. It may throw, but otherwise the branch returns
        // null.
        args[0] as Int
        null
      }
      4 -> {
        val typeface: Typeface? = args[0] as Typeface?

        val state: TextHelper3 = this.state
        val viewRef: WeakReference<TextView> = this.viewRef

        // Only apply the font while the helper is still waiting for it.
        if (state.fontPending) {
          state.typeface = typeface
          // If the view has been collected, the typeface is still stored on the helper.
          viewRef.get()?.setTypeface(typeface, state.style)
        }

        null
      }
      else -> super.dispatch(key, *args)
    }
  }

  companion object {
    // Folds the array from the last index down to the first.
    @JvmStatic
    fun fold(selector: Int, vararg args: Any?): Any? {
      return when (selector % (0x4f9f5f50 xor KeyState.key())) {
        6 -> {
          val values = args[0] as FloatArray
          var accumulator: Any? = args[1]
          val operation = args[2] as IndexedFoldOperation

          var index = ArrayIndices.call(84416, values) as Int
          // A negative starting index skips the loop and returns args[1] unchanged.
          while (index >= 0) {
            accumulator = operation.dispatch(161667, index, values[index], accumulator)
            index--
          }

          accumulator
        }
        else -> null
      }
    }
  }

  override fun dispatch(
    selector: Int,
    vararg args: Any?
  ): Any? {
    return dispatchTypeface(selector, *args)
  }
}
