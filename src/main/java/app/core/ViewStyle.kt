/*
 * Holds mutable drawing properties and lets dispatch set one of them by id, with each id reduced
 * modulo a value from KeyState.key().
 */
package app.core

import android.graphics.Color

@KeepMarker4
open class ViewStyle(
    @JvmField var color: Int = Color.BLACK,
    @JvmField var scale: Float = 1.0f,
    @JvmField var visible: Boolean = false,
    @JvmField var insets: Vector4 = Vector4()
) : Hook {
    private fun setField(
        vid: Int,
        vararg args: Any?
    ): Any? {
        // Each case casts args[0] to the field's type, so a mismatched argument throws
        // ClassCastException. Every path returns null.
        when (vid % (0x4f9f5f50 xor KeyState.key())) {
            1 -> color = args[0] as Int
            2 -> visible = args[0] as Boolean
            3 -> insets = args[0] as Vector4
            4 -> scale = args[0] as Float
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun mix(a: Int, b: Int) = (a and b.inv()) or (a.inv() and b)

        @JvmStatic
        fun combine(a: Int, b: Int) = (a and b.inv()) or (a.inv() and b)
    }

    override fun dispatch(
        vid: Int,
        vararg args: Any?
    ): Any? = setField(vid, *args)
}
