package app.core

import android.view.View
import android.widget.LinearLayout
import java.lang.reflect.Method

/**
 * Checks whether a value is an annotation of [annotationType] whose properties, read through
 * [methods], equal the expected [values]. Array properties (`Array`, `IntArray`, etc.) are
 * compared by content instead of by reference.
 */
@KeepMarker4
class AnnotationMatcher(
    private val annotationType: Class<*>,
    private val methods: List<Method>,
    private val values: Map<String, Any?>,
) : (Any) -> Boolean {
    override fun invoke(annotation: Any): Boolean {
        if ((annotation as? Annotation)?.annotationClass?.java != annotationType) return false
        return methods.all { method ->
            val expected = values[method.name]
            val actual = method.invoke(annotation)
            when {
                expected is BooleanArray -> expected.contentEquals(actual as BooleanArray)
                expected is CharArray -> expected.contentEquals(actual as CharArray)
                expected is ByteArray -> expected.contentEquals(actual as ByteArray)
                expected is ShortArray -> expected.contentEquals(actual as ShortArray)
                expected is IntArray -> expected.contentEquals(actual as IntArray)
                expected is FloatArray -> expected.contentEquals(actual as FloatArray)
                expected is LongArray -> expected.contentEquals(actual as LongArray)
                expected is DoubleArray -> expected.contentEquals(actual as DoubleArray)
                expected is Array<*> -> expected.contentEquals(actual as Array<*>)
                else -> expected == actual
            }
        }
    }

    companion object {
        /** Returns the child whose vertical bounds contain the absolute [position], or null. */
        @JvmStatic
        fun findChildAt(stackedLayout: StackedLayout, position: Int): View? {
            val layout: LinearLayout = stackedLayout
            val offset = Math.abs(position)
            val childCount = layout.childCount
            for (index in 0 until childCount) {
                val child = layout.getChildAt(index)
                if (offset >= child.top && offset <= child.bottom) {
                    return child
                }
            }
            return null
        }
    }
}
