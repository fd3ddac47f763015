/*
 * Forwards gestures that begin inside the target rectangle to a delegate view. Forwarding
 * continues while the pointer stays within that rectangle grown by the touch slop, and coordinates
 * are rewritten into the delegate's space. Construction copies both rectangles. onTouchEvent then
 * runs a per-event state machine, and insideTargetBounds records whether the current gesture
 * started on the target.
 */
package app.core

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration

open class ExpandedTouchDelegate(
    targetBounds: Rect,
    delegateBounds: Rect,
    @JvmField val delegateView: View,
) : TouchDelegate(targetBounds, delegateView) {
    @JvmField var insideTargetBounds = false
    @JvmField val slop = ViewConfiguration.get(delegateView.context).scaledTouchSlop
    @JvmField val targetBounds = Rect()
    @JvmField val expandedBounds = Rect()
    @JvmField val delegateBounds = Rect()

    /**
     * Runs after the field initializers above it, so slop and the three rectangles already exist
     * when setup copies into them.
     */
    init {
        dispatch(345331, targetBounds, delegateBounds)
    }

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val targetBounds = args[0] as Rect
                val delegateBounds = args[1] as Rect
                this.targetBounds.set(targetBounds)
                expandedBounds.set(targetBounds)
                // Negative insets grow each side, so a target of (0, 0, 100, 50) with slop 8
                // becomes (−8, −8, 108, 58).
                expandedBounds.inset(-slop, -slop)
                this.delegateBounds.set(delegateBounds)
                null
            }
            4 -> {
                val event = args[0] as MotionEvent
                val x = event.x.toInt()
                val y = event.y.toInt()

                // Check to see if the event was inside of the target or expanded bounds.
                var interrupted = false
                var insideExpanded = false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (targetBounds.contains(x, y)) {
                            insideExpanded = true
                            insideTargetBounds = true
                        }
                    }
                    // Moves and ups are forwarded only if the gesture began on the target. Leaving
                    // the slop-grown area marks the event interrupted but still forwards it.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                        insideExpanded = insideTargetBounds
                        if (insideExpanded && !expandedBounds.contains(x, y)) {
                            // Move outside slop area - interrupt
                            interrupted = true
                        }
                    }
                    // A cancel is forwarded when the gesture is being tracked, and tracking is
                    // then cleared for the next gesture.
                    MotionEvent.ACTION_CANCEL -> {
                        insideExpanded = insideTargetBounds
                        insideTargetBounds = false
                    }
                    else -> {
                        // Ignore anything not already covered by above.
                    }
                }

                // If we're in the target or expanded bounds, then forward on the event.
                var handled = false
                if (insideExpanded) {
                    // A point inside the slop zone but outside delegateBounds is moved to the
                    // delegate view's center, so it lands within the view.
                    if (!interrupted && !delegateBounds.contains(x, y)) {
                        val delegateViewCenterX: Float = (delegateView.width / 2).toFloat()
                        val delegateViewCenterY: Float = (delegateView.height / 2).toFloat()
                        event.setLocation(delegateViewCenterX, delegateViewCenterY)
                    } else {
                        // Otherwise forward on the event, modifying its relative location.
                        event.setLocation((x - delegateBounds.left).toFloat(), (y - delegateBounds.top).toFloat())
                    }
                    // The caller's event object is modified before dispatch. Untracked events
                    // return false.
                    handled = delegateView.dispatchTouchEvent(event)
                }
                handled
            }
            else -> null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    /**
     * Calls dispatchImpl directly, so overriding dispatch does not change touch handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = dispatchImpl(164995, event) as Boolean

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val view = args[0] as View
                    val block = args[1] as Dispatchable16<*, *>
                    // The block edits the layout params in place, and they are then reassigned so
                    // the view picks up the changes. Always returns null.
                    val layoutParams = view.layoutParams
                    block.dispatch(43505, layoutParams)
                    view.layoutParams = layoutParams
                }
            }
            return null
        }
    }

}
