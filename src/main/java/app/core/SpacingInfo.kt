/*
 * Holds mutable spacing and transform values: four Int edges, two pivots, gravity and rotation.
 * Callers set any one of them by selector number. A static helper reads a RectF's bottom. Both
 * reduce the selector modulo a KeyState-derived value, and unmatched selectors change nothing and
 * return null.
 */
package app.core

import android.graphics.RectF

@KeepMarker4
open class SpacingInfo(var left: Int = 0,
                       var top: Int = 0,
                       var right: Int = 0,
                       var bottom: Int = 0,
                       var pivotX: Float = 0.0f,
                       var gravity: Int = 0,
                       var pivotY: Float = 0.0f,
                       var rotation: Float = 0.0f)

{
    fun dispatch(i: Int, vararg param: Any?): Any? = dispatchSetter(i, *param)


    private fun dispatchSetter(i: Int, vararg param: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // The argument must match the field's exact boxed type, because an Int passed for a
            // Float field throws ClassCastException without widening.
            0x1 -> rotation = param[0] as Float
            0x2 -> left = param[0] as Int
            0x3 -> bottom = param[0] as Int
            0x4 -> pivotX = param[0] as Float
            0x5 -> top = param[0] as Int
            0x6 -> gravity = param[0] as Int
            0x7 -> pivotY = param[0] as Float
            0x8 -> right = param[0] as Int

        }
        return null
    }

    companion object {
        @JvmStatic
        fun getRectBottom(i: Int, vararg param: Any?) : Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                0xc -> return (param[0] as RectF).bottom

            }
            return null
        }
    }
}
