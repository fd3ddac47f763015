/*
 * Animator listener that, when an animation ends, restores an ImageView's scale type from a view
 * tag. It restores the saved image matrix only when that type is MATRIX, clears both tags and
 * detaches itself from the animator. The companion scans a LongArray from the end toward the start
 * for a value a predicate accepts.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Matrix
import android.widget.ImageView

@KeepMarker4
class ScaleTypeRestorer(
    @JvmField val imageView: ImageView,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        handle(18052, animation)
    }

    fun dispatch(p1: Int, vararg p2: Any?): Any? {
        return handle(p1, *p2)
    }

    // Restores the scale type (and matrix) saved in the view's tags once the animation ends.
    private fun handle(p1: Int, vararg p2: Any?): Any? {
        when (p1 % (0x4f9f5f50 xor DispatchKey.current())) {
            2704 -> {
                val anim = p2[0] as Animator
                val saved = imageView.getTag(ResourceIds43.saveScaleType) as ImageView.ScaleType?
                imageView.scaleType = saved
                // Clearing the tag after use means a later restore reads null unless a new value
                // has been saved.
                imageView.setTag(ResourceIds43.saveScaleType, null)
                if (saved == ImageView.ScaleType.MATRIX) {
                    imageView.imageMatrix = imageView.getTag(ResourceIds43.saveImageMatrix) as Matrix?
                    imageView.setTag(ResourceIds43.saveImageMatrix, null)
                }
                // Removing itself stops this listener from running again if the same animator is
                // reused.
                anim.removeListener(this)
                return null
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun indexOfFirst(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    val arr = os[0] as LongArray
                    val pred = os[1] as Dispatchable16<Any?, Boolean>
                    // The start index comes from IntMath2 applied to the size and -1. The loop
                    // runs only while the index lies inside the array and moves down by one each
                    // pass. It returns the first accepted index found that way, or -1 if none is
                    // accepted.
                    var idx = IntMath2.add(arr.size, -1)
                    while (idx in 0..arr.size - 1) {
                        val v = arr[idx]
                        if (pred.dispatch(377324, v) as Boolean) return idx
                        idx--
                    }
                    return -1
                }
            }
            return null
        }
    }
}
