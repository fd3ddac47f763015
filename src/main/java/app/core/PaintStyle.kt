/*
 * Holds bounds, opacity, fill color and stroke color as public fields. Dispatch can also set them,
 * one field per key from 1 to 4, and it always returns null. Unknown keys change nothing. The
 * companion wraps any value in a NullableValue.
 */
package app.core

@KeepMarker4
open class PaintStyle(
    @JvmField var bounds: Rect2 = Rect2(),
    @JvmField var opacity: Float = 0f,
    @JvmField var fillColor: Int = -16777216,
    @JvmField var strokeColor: Int = -16777216
) : Hook {

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> bounds = args[0] as Rect2
            2 -> strokeColor = args[0] as Int
            3 -> fillColor = args[0] as Int
            4 -> opacity = args[0] as Float
        }
        return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        @JvmStatic
        fun wrap(id: Int, vararg args: Any): Any? {
            return when (id % (KeyState.key() xor 0x4f9f5f50)) {
                8 -> {
                    val v = args[0]
                    NullableValue(v)
                }
                else -> null
            }
        }
    }
}
