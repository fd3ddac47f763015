/*
 * Runs a drawing block on a Canvas rotated by a given angle about a pivot point and then returns
 * the canvas to its prior state.
 */
package app.core

import android.graphics.Canvas

open class RotatedDrawing {
    companion object {
        @JvmStatic
        fun drawRotated(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val canvas = os[0] as Canvas
                    val degrees = os[1] as Float
                    val pivotX = os[2] as Float
                    val pivotY = os[3] as Float
                    val block = os[4] as Dispatchable16<*, *>
                    // The save count lets restoreToCount drop this save and any the block leaves
                    // unbalanced.
                    val save = canvas.save()
                    canvas.rotate(degrees, pivotX, pivotY)
                    // the canvas state is restored even if drawing fails
                    try {
                        // The block receives the canvas already rotated.
                        block.dispatch(350465, canvas)
                    } finally {
                        canvas.restoreToCount(save)
                    }
                    null
                }
                else -> null
            }
        }
    }
}
