/*
 * Turns mouse drags on a View into drag-start callbacks. Attaching installs a long-click listener
 * and a touch listener that both hold this handler. Touch events come back through handle, which
 * records the press position and, on a move, asks the DragListener to start a drag. startX, startY
 * and dragging carry state between events, and a release or cancel clears dragging.
 */
package app.core

import android.graphics.Point
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View

@Preserved
open class DragTouchHandler(@JvmField val view: View, @JvmField val callback: DragListener) {
    // Last touch position, updated on press and when a drag starts.
    @JvmField
    var startX = 0
    @JvmField
    var startY = 0

    @JvmField
    var dragging = false

    @JvmField
    val longClickListener: View.OnLongClickListener = DragStartListener(this)
    @JvmField
    val touchListener: View.OnTouchListener = TouchForwarder(this)

    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Boolean? = null
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> { // attach
                view.setOnLongClickListener(longClickListener)
                view.setOnTouchListener(touchListener)
            }
            // Removes both listeners that attach set.
            2 -> { // detach
                view.setOnLongClickListener(null)
                view.setOnTouchListener(null)
            }
            // Copies the recorded position into the caller's Point.
            3 -> (os[0] as Point).set(startX, startY)
            4 -> {
                val v = os[0] as View
                val event = os[1] as MotionEvent
                val x = event.x.toInt()
                val y = event.y.toInt()
                var handled = false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = x
                        startY = y
                    }
                    // A drag starts only for a mouse event with the primary button held, no drag
                    // in progress, and the pointer away from the recorded point. For example, a
                    // press at (10, 10) followed by a move to (12, 10) qualifies.
                    MotionEvent.ACTION_MOVE -> if ((EventSupport.dispatchStatic(145814, event, InputDevice.SOURCE_MOUSE) as Boolean)
                        && Bits.mask(event.buttonState, MotionEvent.BUTTON_PRIMARY) != 0
                        && !dragging && (startX != x || startY != y)
                    ) {
                        // A mouse drag with the primary button moved away from the last position.
                        startX = x
                        startY = y
                        handled = callback.onDragStart(v, this)
                        // If the listener refuses, dragging stays false and the next qualifying
                        // move asks again.
                        dragging = handled
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
                }
                // Down, up and cancel report false; only an accepted drag start reports true.
                result = handled
            }
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun thirdChar(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                6 -> {
                    val chars = os[0] as CharArray
                    // Throws ArrayIndexOutOfBoundsException for arrays shorter than three.
                    chars[2]
                }
                else -> null
            }
        }
    }
}
