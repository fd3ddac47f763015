/*
 * Wraps a drawable so that drawing, visibility, state and hotspot changes reach the superclass
 * only while enabled is true. Each override sends its arguments to dispatch2, which picks a case
 * from the id's remainder modulo a constant xor-ed with KeyState.key(). Codes it does not match
 * fall through to the superclass dispatch.
 */
package app.core

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import java.util.Arrays
import java.util.Comparator

/**
 * Wrapped drawable that only draws and accepts hotspot, state and visibility
 * changes while [enabled] is set.
 */
@Anchor4
open class ToggleDrawable(drawable: Drawable) : TintedDrawable(drawable) {
    /**
     * Each call reads this afresh, so toggling it affects only later draws and changes; nothing
     * here redraws when it flips.
     */
    @JvmField var enabled = true

    private fun dispatch2(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4F9F5F50 xor KeyState.key())
        when (code) {
            3 -> {
                val canvas = args[0] as Canvas
                if (enabled) super.draw(canvas) else return null
            }
            7 -> {
                val visible = args[0] as Boolean
                val restart = args[1] as Boolean
                // While disabled, visibility and state changes return false, telling the caller
                // that nothing changed.
                return if (enabled) super.setVisible(visible, restart) else false
            }
            6 -> {
                val stateSet = args[0] as IntArray
                return if (enabled) super.setState(stateSet) else false
            }
            4 -> {
                val x = args[0] as Float
                val y = args[1] as Float
                if (enabled) super.setHotspot(x, y)
            }
            5 -> {
                val left = args[0] as Int
                val top = args[1] as Int
                val right = args[2] as Int
                val bottom = args[3] as Int
                if (enabled) super.setHotspotBounds(left, top, right, bottom)
            }
            else -> return super.dispatch(code, *args)
        }
        return null
    }

    companion object {
        fun sortArray(i: Int, vararg args: Any?): Any? = when (i % (0x4F9F5F50 xor KeyState.key())) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val arr = args[0] as Array<Any?>
                @Suppress("UNCHECKED_CAST")
                val comparator = args[1] as Comparator<Any?>
                // Arrays of zero or one element are left as they are; otherwise Arrays.sort with a
                // comparator keeps equal elements in their order.
                if (arr.size > 1) Arrays.sort(arr, comparator)
                null
            }
            else -> null
        }
    }

    override fun draw(canvas: Canvas) {
        dispatch2(115113, canvas)
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean = dispatch2(234064, visible, restart) as Boolean
    override fun setState(stateSet: IntArray): Boolean = dispatch2(272433, stateSet) as Boolean

    override fun setHotspot(x: Float, y: Float) {
        dispatch2(191854, x, y)
    }

    override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
        dispatch2(318476, left, top, right, bottom)
    }

    /**
     * Routes the inherited dispatch entry point into dispatch2, so calls made through it get the
     * enabled checks too.
     */
    override fun dispatch(table: Int, vararg args: Any?): Any? = dispatch2(table, *args)
}
