/*
 * Animates between two android.graphics.Matrix values as a TypeEvaluator by blending their nine
 * entries linearly. evaluate goes through the coded interpolate method. That method reads both
 * matrices into shared buffers, blends them in place, and loads the result into one reused Matrix,
 * which it returns on every call. A static helper folds a DoubleArray from its end towards its
 * start.
 */
package app.core

import android.animation.TypeEvaluator
import android.graphics.Matrix

@Keep2
class MatrixEvaluator3 : TypeEvaluator<Any?> {
    /**
     * Scratch buffers sized for the nine values that getValues writes; every interpolate call
     * reuses them.
     */
    @JvmField
    val startMatrixValues: FloatArray = FloatArray(9)
    @JvmField
    val endMatrixValues: FloatArray = FloatArray(9)

    /**
     * The same instance is returned to every caller. A caller that keeps the result must copy it
     * before the next evaluate, which rewrites it.
     */
    @JvmField
    val tempMatrix: Matrix = Matrix()

    companion object {
        // Folds a double array from its last element towards the first, passing index, element and accumulator.
        @JvmStatic
        fun reduceFromLast(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    val operation = args[1] as IndexedDoubleOperation
                    val last = ArrayIndices.lastIndex(values)
                    // A negative last index leaves no seed value, so the fold throws instead of
                    // returning.
                    if (last < 0) {
                        throw UnsupportedOperationException(
                            MessageDecoder.decode("", (KeyMask.mask() xor 0x671c).toShort())
                        )
                    }
                    // The last element seeds the accumulator and is never passed to the operation
                    // as an element.
                    var accumulator = values[last]
                    var index = last - 1
                    while (index >= 0) {
                        // Whatever Number the operation returns is converted to Double; a null or
                        // non-Number result throws.
                        accumulator = (operation.dispatch(50394, index, values[index], accumulator) as Number).toDouble()
                        index = IntSum.add(index, -1)
                    }
                    accumulator
                }
                else -> null
            }
        }
    }

    private fun interpolate(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            1759 -> {
                val fraction = args[0] as Float
                val start = args[1] as Matrix
                val end = args[2] as Matrix
                start.getValues(startMatrixValues)
                end.getValues(endMatrixValues)

                (0 until 9).forEach { i ->
                    endMatrixValues[i] = startMatrixValues[i] + fraction * (endMatrixValues[i] - startMatrixValues[i])
                }

                tempMatrix.setValues(endMatrixValues)
                tempMatrix
            }
            else -> null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return interpolate(id, *args)
    }

    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any? {
        // A null or non-Matrix start or end fails the casts and throws. If the fixed id does not
        // reduce to the matched case, evaluate returns null.
        return interpolate(255001, fraction, startValue, endValue)
    }
}
