package app.core

import android.view.View
import kotlin.math.min

@DexObfuscated
object LayoutUtils {
    /** Resolves a size from [defaultSize] and [measureSpec], flagging when the spec is too small for it. */
    fun resolveMeasureSize(defaultSize: Int, measureSpec: Int): Int {
        var result = defaultSize
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        if (mode != View.MeasureSpec.AT_MOST) {
            if (mode != View.MeasureSpec.UNSPECIFIED && mode == View.MeasureSpec.EXACTLY) {
                result = size
            }
        } else if (size < result) {
            result = size or View.MEASURED_STATE_TOO_SMALL
        }
        return result
    }

    @JvmStatic
    fun <T, R, V> zip(iterable: Iterable<T>, other: Array<out R>, transform: Combiner<T, R, V>): List<V> {
        val length = other.size
        val list = ArrayList<V>(min(ListUtils.sizeOrDefault(iterable, 10), length))
        var index = 0
        for (element in iterable) {
            if (index >= length) {
                break
            }
            list.add(transform.invoke(element, other[index]))
            index++
        }
        return list
    }

    /** Returns the first non-empty insets, or new default insets when both are missing or empty. */
    fun pickInsets(first: Insets?, second: Insets?): Insets {
        if (first != null && first != EMPTY_INSETS) {
            return first
        }
        if (second != null && second != EMPTY_INSETS) {
            return second
        }
        return Insets()
    }
}
