/*
 * Serves as the drag-helper callback for a SlidingLayout's slideable child, answering the helper's
 * queries and reacting to its events. handleEvent picks a branch from the selector reduced against
 * KeyState.key(), and selectors it does not handle fall through to BaseHelper.dispatch. Horizontal
 * positions are clamped to a window slideRange pixels wide. That window starts at the left padding
 * plus margin, or it ends at the right edge when the layout's boolean query is true. Vertical
 * position stays at the view's current top. On release the child settles fully open or closed,
 * chosen by velocity or by whether slideOffset is past 0.5. Once dragState is 0, the slide
 * listener is notified, an accessibility event is sent and preservedOpenState is recorded.
 */
package app.core

import android.view.View
import android.view.ViewGroup

/**
 * Drag callback for the slideable view of a [SlidingLayout].
 */
@KeepMarker4
open class ViewHostLayout(@JvmField val slider: SlidingLayout) : BaseHelper() {
    private fun handleEvent(m: Int, vararg objects: Any?): Any? {
        val value = m % (0x4f9f5f50 xor KeyState.key())
        when (value) {
            2 -> {
                val view = objects[0] as View
                val intValue = objects[1] as Int
                objects[2] as Int
                // The cast requires the slideable child to carry WeightedLayoutParams; any other
                // params type throws ClassCastException.
                val layoutParams: ViewGroup.MarginLayoutParams = slider.slideableView.getLayoutParams() as WeightedLayoutParams
                return if (slider.dispatch(253251) as Boolean) {
                    val i2 = slider.getWidth() - ArithAdd.add(ArithAdd.add(slider.getPaddingRight(), layoutParams.rightMargin), slider.slideableView.getWidth())
                    val i = i2 - slider.slideRange
                    Math.max(Math.min(intValue, i2), i)
                } else {
                    val paddingLeft = slider.getPaddingLeft() + layoutParams.leftMargin
                    // Example: padding left 10, left margin 5 and slideRange 150 clamp the left
                    // edge to 15..165, so a request of 200 gives 165 and a request of 0 gives 15.
                    Math.min(Math.max(intValue, paddingLeft), paddingLeft + slider.slideRange)
                }
            }
            3 -> {
                val view = objects[0] as View
                objects[1] as Int
                objects[2] as Int
                // Returning the current top keeps the child from moving vertically while it is
                // dragged.
                return view.getTop()
            }
            4 -> {
                val view = objects[0] as View
                val slidingLayout = slider
                return slidingLayout.slideRange
            }
            6 -> {
                objects[0] as Int
                val intValue = objects[1] as Int
                val slidingLayout = slider
                slidingLayout.dragHelper.dispatch(379867, slidingLayout.slideableView, intValue)
            }
            9 -> {
                val view = objects[0] as View
                objects[1] as Int
                slider.dispatch(303135)
            }
            10 -> {
                objects[0] as Int
                val slidingLayout = slider
                // The listener and preservedOpenState change only when dragState is 0, so events
                // in any other state leave them as they are.
                if (slidingLayout.dragHelper.dragState == 0) {
                    // An offset of exactly 0 counts as closed and any other value as open; 32 is
                    // AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
                    if (slidingLayout.slideOffset == 0.0f) {
                        slidingLayout.dispatch(260939, slidingLayout.slideableView)
                        val slidingLayout2 = slider
                        val i = slidingLayout2.slideableView
                        slidingLayout2.slideListener?.dispatch(308804, i)
                        slidingLayout2.sendAccessibilityEvent(32)
                        slider.preservedOpenState = false
                    } else {
                        val i2 = slidingLayout.slideableView
                        slidingLayout.slideListener?.dispatch(100998, i2)
                        slidingLayout.sendAccessibilityEvent(32)
                        slider.preservedOpenState = true
                    }
                }
            }
            11 -> {
                val view = objects[0] as View
                val i3 = objects[1] as Int
                objects[2] as Int
                objects[3] as Int
                objects[4] as Int
                // Hands the new horizontal position, the second argument, to the layout and then
                // redraws it.
                slider.dispatch(168838, i3)
                slider.invalidate()
            }
            12 -> {
                val view = objects[0] as View
                val floatValue = objects[1] as Float
                objects[2] as Float
                val layoutParams: ViewGroup.MarginLayoutParams = view.getLayoutParams() as WeightedLayoutParams
                val hasDependency = slider.dispatch(161163) as Boolean
                val i4 = if (hasDependency) {
                    val i5 = IntAdd.add(slider.getPaddingRight(), layoutParams.rightMargin)
                    // Example in this mirrored branch: a velocity of -200 picks the open target,
                    // which is slideRange further from the right edge; a velocity of 0 with
                    // slideOffset 0.6 also opens, and with slideOffset 0.4 it closes.
                    val i6 = if (floatValue < 0.0f || floatValue == 0.0f && slider.slideOffset > 0.5f) i5 + slider.slideRange else i5
                    val width = slider.slideableView.getWidth()
                    slider.getWidth() - i6 - width
                } else {
                    val paddingLeft = slider.getPaddingLeft() + layoutParams.leftMargin
                    // Example: if padding plus margin is 15 and slideRange is 150, a positive
                    // velocity settles at 165 and a negative one at 15.
                    if (floatValue > 0.0f || floatValue == 0.0f && slider.slideOffset > 0.5f) {
                        paddingLeft + slider.slideRange
                    } else {
                        paddingLeft
                    }
                }
                val dragHelper = slider.dragHelper
                val top = view.getTop()
                // The Boolean result is discarded, and the invalidate call that follows always
                // runs.
                dragHelper.dispatch(283955, i4, top) as Boolean
                slider.invalidate()
            }
            13 -> {
                val view = objects[0] as View
                objects[1] as Int
                // While dragDisabled is set, no child is captured; otherwise only children whose
                // params mark them slideable are captured.
                return if (slider.dragDisabled) {
                    false
                } else {
                    (view.getLayoutParams() as WeightedLayoutParams).slideable
                }
            }
            else -> return super.dispatch(value, *objects)
        }
        return null
    }

    override fun dispatch(m: Int, vararg objects: Any?): Any? {
        return handleEvent(m, *objects)
    }

    companion object {
        @JvmStatic
        fun createInstance(m: Int, vararg objects: Any?): Any? {
            return when (m % (0x4f9f5f50 xor KeyState.key())) {
                14 -> {
                    val type = objects[0] as Class<*>
                    ClassRegistry.lookup(19191, type) as ClassEntry
                }
                else -> null
            }
        }
    }
}
