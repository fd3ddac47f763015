/*
 * A FrameLayout whose touch overrides all run through one private handler selected by a mode
 * number. The listener setter never calls the FrameLayout version, so listeners can only reach an
 * enclosing TouchFrameLayout. A click path calls the framework performClick. The companion sums
 * integer results of a function over a DoubleArray.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout

@Keep2
open class TouchForwardingLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Not calling super means this view itself never stores the listener; what happens to it
     * depends on the handler branch.
     */
    override fun setOnTouchListener(listener: View.OnTouchListener) {
        handleTouch11(11518, listener)
    }

    override fun performClick(): Boolean {
        return handleTouch11(353010) as Boolean
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return handleTouch11(19189, motionEvent) as Boolean
    }

    @Keep2
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return handleTouch11(211040, motionEvent) as Boolean
    }

    open fun dispatch(mode: Int, vararg args: Any?): Any? = handleTouch11(mode, *args)

    /**
     * Branches 4 and 7 read args[0] as a MotionEvent and an OnTouchListener; branches 5 and 6
     * ignore args and return false and true.
     */
    private fun handleTouch11(mode: Int, vararg args: Any?): Any? {
        return when (mode % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val motionEvent = args[0] as MotionEvent
                onTouchEvent(motionEvent)
                true
            }
            5 -> {
                false
            }
            // Calls the framework performClick but reports true whatever super returned.
            6 -> {
                super.performClick()
                true
            }
            7 -> {
                val listener = args[0] as View.OnTouchListener
                // The listener goes to the parent layout only, when it is one.
                val viewParent: ViewParent? = parent
                val touchParent: TouchFrameLayout? =
                    if (viewParent != null && viewParent is ViewGroup && viewParent is TouchFrameLayout) viewParent else null
                touchParent?.setOnTouchListener(listener)
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun sumMapped(mode: Int, vararg args: Any?): Any? {
            return when (mode % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = args[0] as DoubleArray
                    val op = args[1] as Dispatchable16<*, *>
                    var i = 0
                    for (j in values) {
                        i += (op.dispatch(193148, j) as Number).toInt()
                    }
                    i
                }
                else -> null
            }
        }
    }
}
