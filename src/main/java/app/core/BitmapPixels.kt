/*
 * Static dispatcher that, depending on the selector, reads one pixel colour from a bitmap at the
 * given x and y, or wraps a value in a new NullableBox; any other selector returns null.
 */
package app.core

import android.graphics.Bitmap

@Keep2 object BitmapPixels {
    @JvmStatic fun dispatch(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when(i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> { val bitmap: Bitmap = args[0] as Bitmap; val x: Int = args[1] as Int; val y: Int = args[2] as Int; result = bitmap.getPixel(x, y) }
            // The box itself is the result; the Boolean from its dispatch call is cast and then
            // dropped.
            4 -> { val value: Any? = args[0]; val box = NullableBox<Any?>(null); result = box; box.dispatch(287104, value) as Boolean }
            else -> return null
        }
        return result
    }
}
