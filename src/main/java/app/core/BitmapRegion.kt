/*
 * Holds an optional Bitmap together with four inset values and a start and end offset, all fixed
 * at construction. The static combine entry picks its operation from the remainder of op divided
 * by a value derived from KeyState.key(). Only remainder 3 does any work, and every other
 * remainder yields null.
 */
package app.core

import android.graphics.Bitmap

import org.jetbrains.annotations.Nullable

@KeepMarker4
open class BitmapRegion(
    @Nullable("") @KeepMarker4 @JvmField val bitmap: Bitmap? = null,
    @JvmField val leftInset: Int,
    @JvmField val topInset: Int,
    @JvmField val rightInset: Int,
    @JvmField val bottomInset: Int,
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int
) {
    companion object {
        @JvmStatic
        fun combine(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val first = args[0] as Int
                    val second = args[1] as Int
                    val converted = ValueConverter.dispatch(145808, first) as Int
                    val transformed = ValueTransformer.dispatch(134297, second) as Int
                    // The two dispatched values are summed with plain Int addition, so a large
                    // pair wraps past Int.MAX_VALUE instead of failing.
                    return converted + transformed
                }
            }
            return null
        }
    }
}
