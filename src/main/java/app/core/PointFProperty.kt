/*
 * Property that moves a View by setting its left and top from a PointF, rounding to whole pixels.
 * get and set forward fixed codes to handle, where the case depends on the code's remainder
 * against a value mixed with KeyState.key(); companion ofInts wraps an IntArray as an iterable.
 */
package app.core

import android.graphics.PointF
import android.util.Property
import android.view.View

@KeepMarker4
class PointFProperty(type: Class<Any?>, name: String) : Property<Any?, Any?>(type, name) {
    override fun get(view: Any?): Any? = handle(26862, view)

    override fun set(view: Any?, value: Any?) {
        handle(283942, view, value)
    }

    // The case is picked by the remainder of the code.
    private fun handle(code: Int, vararg os: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> return null
            4 -> {
                val view = os[0] as View
                val fValue = os[1] as PointF
                // Math.round rounds halves upward: 2.5 gives 3, and -2.5 gives -2.
                val x = Math.round(fValue.x)
                val y = Math.round(fValue.y)
                // Right and bottom are passed back unchanged, so the view's size changes along
                // with its position.
                ViewUtils3.viewCompat(161162, view, x, y, view.right, view.bottom)
            }
            else -> return null
        }
        return null
    }

    fun dispatch(code: Int, vararg os: Any?): Any? = handle(code, *os)

    companion object {
        @JvmStatic
        fun ofInts(code: Int, vararg os: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = os[0] as IntArray
                    // An empty array yields the shared EmptyListHolder.INSTANCE instead of a new
                    // wrapper.
                    return if (values.isEmpty()) EmptyListHolder.INSTANCE else IntArrayIterable(values)
                }
                else -> return null
            }
        }
    }
}
