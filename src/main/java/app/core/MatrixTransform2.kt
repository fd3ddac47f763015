/*
 * Keeps a copy of a matrix's values together with its translation, and pushes that translation
 * into a Matrix that is handed to the view. The constructor copies the input array and reads
 * MTRANS_X and MTRANS_Y into translateX and translateY. It then passes the instance to
 * dispatchStatic.
 */
package app.core

import android.graphics.Matrix
import android.view.View

import java.util.ArrayList

@KeepMarker4
open class MatrixTransform2(
    @JvmField val view: View,
    currentMatrix: FloatArray
) {
    @JvmField val matrix = Matrix()
    @JvmField var translateX: Float
    @JvmField var translateY: Float
    @JvmField val values: FloatArray

    init {
        // The array is cloned so that later edits to values never write into the caller's array.
        values = currentMatrix.clone()
        translateX = values[Matrix.MTRANS_X]
        translateY = values[Matrix.MTRANS_Y]
        dispatchStatic(372191, this)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(vid: Int, vararg args: Any?): Any? {
            return when (vid % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Write the translation back into the matrix and hand it to the view
                    val transform = args[0] as MatrixTransform2
                    // The translation fields overwrite the stored values array itself before it is
                    // loaded into matrix, so values always matches what the view receives.
                    transform.matrix.setValues(transform.values.also {
                        it[Matrix.MTRANS_X] = transform.translateX
                        it[Matrix.MTRANS_Y] = transform.translateY
                    })

                    ViewUtils3.viewCompat(199531, transform.view, transform.matrix)
                    null
                }
                3 -> {
                    val handles = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // Take handles until one fails
                    val list = ArrayList<Long>()
                    for (ptr in handles) {
                        // Stops at the first rejected handle. For [1, 2, 3] where 2 fails, the
                        // result is [1] and 3 is never tested. Empty input gives an empty list.
                        if (predicate.dispatch(212333, ptr) as Boolean) list.add(ptr) else break
                    }
                    list
                }
                else -> {
                    null
                }
            }
        }
    }
}
