/*
 * Dismisses the wrapped help dialog on click. onClick passes a fixed selector and the view to
 * handleClick, and dismiss runs in one branch. dispatch offers the same routing to outside
 * callers.
 */
package app.core

import android.view.View

@ClassMarker
class DismissClickListener5(
  @JvmField val dialog: HelpDialogFragment
) : View.OnClickListener {

  private fun handleClick(selector: Int, vararg args: Any?): Any? {
    // A selector is handled only if its remainder under the runtime key matches a case. Any other
    // selector returns null and does nothing.
    return when (selector % (0x4f9f5f50 xor KeyState.key())) {
      2731 -> {
        val clickedView = args[0] as View?
        dialog.dismiss()
        null
      }
      else -> null
    }
  }

  companion object {
    @JvmStatic
    fun max(selector: Int, vararg args: Any?): Any? {
      return when (selector % (0x4f9f5f50 xor KeyState.key())) {
        2 -> Math.max(args[0] as Int, args[1] as Int)
        else -> null
      }
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return this.handleClick(
        selector,
        *args
    )
  }

  override fun onClick(view: View?) {
    handleClick(133189, view)
  }
}
