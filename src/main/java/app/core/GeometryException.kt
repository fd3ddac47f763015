/*
 * Defines a message-carrying RuntimeException, plus a static helper that returns a new RectF
 * copied from the input and shifted by one float on both axes.
 */
package app.core

import android.graphics.RectF

open class GeometryException(message: String) : RuntimeException(message) {
    companion object {
        @JvmStatic
        fun offsetRect(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            5 -> {
                val f = os[0] as RectF
                val floatValue = os[1] as Float
                f.let { rectF -> RectF(rectF).apply { offset(floatValue, floatValue) } }
            }
            else -> null
        }
    }
}
