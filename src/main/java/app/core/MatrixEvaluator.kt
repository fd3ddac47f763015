/*
 * TypeEvaluator for animating Matrix values, plus a static BigDecimal product helper. evaluate and
 * dispatch both forward to interpolateMatrices with a method code. Every branch of
 * interpolateMatrices returns null, so evaluate yields null whatever it is given.
 */
package app.core

import android.animation.TypeEvaluator
import android.graphics.Matrix
import java.math.BigDecimal

class MatrixEvaluator : TypeEvaluator<Any?> {
    private fun interpolateMatrices(
        method: Int,
        vararg os: Any?
    ): Any? {
        return when (method % (0x4f9f5f50 xor Constants3.key())) {
            1759 -> {
                // The arguments are only type-checked; no matrix is produced.
                val fraction: Float = os[0] as Float
                val startMatrix: Matrix? = os[1] as Matrix?
                val endMatrix: Matrix? = os[2] as Matrix?
                null
            }

            else -> null
        }
    }

    override fun evaluate(
        fraction: Float,
        startMatrix: Any?,
        endMatrix: Any?
    ): Any? {
        // Passes the fraction and both ends under a fixed method code. Inside, the Matrix casts
        // throw ClassCastException for non-Matrix values when that branch is taken.
        return interpolateMatrices(24781, fraction, startMatrix, endMatrix)
    }

    fun dispatch(
        method: Int,
        vararg os: Any?
    ): Any? {
        return interpolateMatrices(method, *os)
    }

    companion object {
        @JvmStatic
        fun multiplyDecimals(method: Int, vararg os: Any?): Any? {
            return when (method % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val a: BigDecimal = os[0] as BigDecimal
                    // A null b throws NullPointerException. The product's scale is the sum of both
                    // scales, so 1.5 times 2.25 gives 3.375.
                    val b: BigDecimal? = os[1] as BigDecimal?
                    a.multiply(b)
                }
                else -> null
            }
        }
    }
}
