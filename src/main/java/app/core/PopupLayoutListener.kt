/*
 * Keeps a spinner popup in step with layout: on each global layout pass it checks whether the
 * popup's prompt view is still shown on screen, and then either updates the popup or dismisses it.
 * The companion partitionByFlag splits a LongArray into two lists by a predicate.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver
import java.util.ArrayList

@KeepMarker4
open class PopupLayoutListener(@JvmField val popup: SpinnerPopup) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        checkVisibility(56483)
    }

    companion object {
        @JvmStatic
        fun partitionByFlag(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
                2 -> {
                    val ids = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    val matched = ArrayList<Long>()
                    val remaining = ArrayList<Long>()
                    // Each id goes into exactly one list, in input order; an empty array gives two
                    // empty lists, returned as Pair(matched, remaining).
                    for (it in ids) {
                        val matches = predicate.dispatch(97223, it) as Boolean
                        if (matches) {
                            matched.add(it)
                        } else {
                            remaining.add(it)
                        }
                    }
                    return Pair(matched, remaining)
                }
                else -> return null
            }
        }
    }

    private fun checkVisibility(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
            2765 -> {
                val localPopup = popup
                val view: View = localPopup.prompt
                // Because && short-circuits, getGlobalVisibleRect runs and fills popup.tempRect
                // only when the ViewReflect check is true. It returns false when no part of the
                // view is visible on screen.
                if (ViewReflect.dispatchStatic(272501, view) as Boolean && view.getGlobalVisibleRect(localPopup.tempRect)) {
                    popup.dispatch(207199)
                    SpinnerPopup.dispatchStatic(88296, popup)
                } else {
                    // A prompt that fails either check closes the popup, so it does not stay open
                    // over a view that is not shown.
                    popup.dismiss()
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return checkVisibility(code, *args)
    }
}
