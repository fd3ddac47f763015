/*
 * On each global layout pass, when both popup status checks pass, calls
 * popup.popup.dispatch(288820) while the anchor is shown and dismisses the popup once the anchor
 * is missing or hidden.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver

@KeepMarker4
open class PopupLayoutListener2 internal constructor(
    val popup: ListPopupMenu
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when {
            (popup.dispatch(63018) as Boolean) && !(popup.popup.dispatch(30716) as Boolean) -> {
                val anchorView: View? = popup.anchorView
                when {
                    anchorView != null && anchorView.isShown -> {
                        popup.popup.dispatch(288820)
                    }
                    else -> popup.dismiss()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun plus(values: FloatArray, element: Float): FloatArray {
            val size = values.size
            // The input is not changed, so [1f, 2f] plus 3f gives a new [1f, 2f, 3f].
            val result = values.copyOf(size + 1)
            result[size] = element
            return result
        }
    }
}
