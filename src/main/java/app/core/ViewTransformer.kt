/*
 * Helps animate Views through four kinds of work. It keeps a saved alpha in the view tag
 * ViewIds.saveNonTransitionAlpha. It decomposes a Matrix into pivot, translation, rotation and
 * scale, and it sets layout bounds directly. It also builds matrices between a view and the top of
 * its View ancestry. The alpha branches all share that tag: one stores the alpha if none is
 * stored, two read or set alpha relative to it, and one clears it. The companion converts a
 * collection of numbers to a FloatArray.
 */
package app.core

import android.graphics.Matrix
import android.view.View

open class ViewTransformer {
    @JvmField
    var matrixValues: FloatArray? = null

    private fun dispatchInternal(code: Int, vararg args: Any?): Any? {
        // Only the relative-alpha branch sets result; every other handled branch returns null.
        var result: Float? = null
        when (code % (0x4f9f5f50 xor KeyProvider.key())) {
            1 -> {
                // Drops the saved alpha once the view is visible.
                val view = args[0] as View
                // Visibility 0 is View.VISIBLE. For INVISIBLE or GONE the saved alpha is kept.
                if (view.visibility == 0) {
                    view.setTag(ViewIds.saveNonTransitionAlpha, null)
                }
            }
            2 -> {
                // Current alpha relative to the saved alpha.
                val view = args[0] as View
                val saved = view.getTag(ViewIds.saveNonTransitionAlpha) as Float?
                val alpha = view.alpha
                // A saved 0.5 with a current alpha of 0.25 reads as 0.5. Without a saved value the
                // raw alpha is returned.
                result = if (saved != null) alpha / saved else alpha
            }
            3 -> {
                // Saves the alpha unless one is saved already.
                val view = args[0] as View
                if (view.getTag(ViewIds.saveNonTransitionAlpha) == null) {
                    view.setTag(ViewIds.saveNonTransitionAlpha, view.alpha)
                }
            }
            4 -> {
                // Applies the matrix as pivot, translation, rotation and scale, or resets them.
                val view = args[0] as View
                val matrix = args[1] as Matrix?
                if (matrix != null && !matrix.isIdentity) {
                    var values = matrixValues
                    if (values == null) {
                        values = FloatArray(9)
                        matrixValues = values
                    }
                    matrix.getValues(values)
                    // values[3] is taken directly as the sine of the angle, and the cosine is
                    // rebuilt from it using the sign of values[0]. A pure scale of 2 gives sin 0,
                    // cos 1, angle 0 and x and y scales of 2.
                    val sin = values[3]
                    val cos = Math.sqrt((1.0f - sin * sin).toDouble()).toFloat() * (if (values[0] < 0.0f) -1 else 1)
                    val angle = Math.toDegrees(Math.atan2(sin.toDouble(), cos.toDouble())).toFloat()
                    val xScale = values[0] / cos
                    val yScale = values[4] / cos
                    val tX = values[2]
                    val tY = values[5]
                    // A pivot of 0 matches the matrix origin, so rotation and scale act about the
                    // view's top-left corner.
                    view.pivotX = 0.0f
                    view.pivotY = 0.0f
                    view.translationX = tX
                    view.translationY = tY
                    view.rotation = angle
                    view.scaleX = xScale
                    view.scaleY = yScale
                } else {
                    // The reset pivot is the center by integer halving, for example (50, 20) for a
                    // 100 by 40 view; a width of 101 also gives 50.
                    view.pivotX = (view.width / 2).toFloat()
                    view.pivotY = (view.height / 2).toFloat()
                    view.translationX = 0.0f
                    view.translationY = 0.0f
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                    view.rotation = 0.0f
                }
            }
            5 -> {
                val view = args[0] as View
                val left = args[1] as Int
                val top = args[2] as Int
                val right = args[3] as Int
                val bottom = args[4] as Int
                // Bounds are written straight to the view without a layout pass.
                view.left = left
                view.top = top
                view.right = right
                view.bottom = bottom
            }
            6 -> {
                // Sets the alpha, scaled by the saved alpha if there is one.
                val view = args[0] as View
                val alpha = args[1] as Float
                val saved = view.getTag(ViewIds.saveNonTransitionAlpha) as Float?
                if (saved != null) {
                    // This mirrors the relative read: a saved 0.8 with a requested 0.5 sets the
                    // alpha to 0.4.
                    view.alpha = saved * alpha
                } else {
                    view.alpha = alpha
                }
            }
            7 -> {
                // Builds the view-to-global transform, including all ancestors.
                val view = args[0] as View
                val matrix = args[1] as Matrix
                val parent = view.parent
                // The parent's part is built through dispatch before this view's terms are
                // pre-applied. To a point, that means the view's own matrix acts first, then its
                // left and top offset, then the parent's negated scroll, then the ancestors.
                if (parent is View) {
                    dispatch(69073, parent, matrix)
                    matrix.preTranslate((-parent.scrollX).toFloat(), (-parent.scrollY).toFloat())
                }
                matrix.preTranslate(view.left.toFloat(), view.top.toFloat())
                val viewMatrix = view.matrix
                if (!viewMatrix.isIdentity) {
                    matrix.preConcat(viewMatrix)
                }
            }
            8 -> {
                // Builds the global-to-view transform, including all ancestors.
                val view = args[0] as View
                val matrix = args[1] as Matrix
                val parent = view.parent
                // Post-operations put this view's terms after the ancestors', so they act last on
                // a point.
                if (parent is View) {
                    dispatch(203369, parent, matrix)
                    matrix.postTranslate(parent.scrollX.toFloat(), parent.scrollY.toFloat())
                }
                matrix.postTranslate(view.left.toFloat(), view.top.toFloat())
                val viewMatrix = view.matrix
                if (!viewMatrix.isIdentity) {
                    val inverse = Matrix()
                    // The view's matrix is appended only when it can be inverted; a singular
                    // matrix is skipped.
                    if (viewMatrix.invert(inverse)) {
                        matrix.postConcat(inverse)
                    }
                }
            }
            else -> return null
        }
        return result
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyProvider.key())) {
                12 -> {
                    @Suppress("UNCHECKED_CAST")
                    val collection = args[0] as Collection<Number>
                    // The array is sized from collection.size and filled in iteration order, so
                    // {1, 2.5} becomes [1.0, 2.5].
                    val values = FloatArray(collection.size)
                    var index = 0
                    for (number in collection) {
                        values[index] = number.toFloat()
                        index++
                    }
                    values
                }
                else -> null
            }
        }
    }
}
