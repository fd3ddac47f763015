package app.core

import android.view.View

/** A view's default size for a measure spec (case 2): the size itself when unspecified, at most the spec's size, or exactly it. */
@KeepMarker4
object MeasureSizes {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val size = args[0] as Int
                val measureSpec = args[1] as Int
                val specSize = View.MeasureSpec.getSize(measureSpec)
                when (View.MeasureSpec.getMode(measureSpec)) {
                    View.MeasureSpec.AT_MOST -> Math.min(size, specSize)
                    View.MeasureSpec.EXACTLY -> specSize
                    else -> size
                }
            }
            else -> null
        }
    }
}
