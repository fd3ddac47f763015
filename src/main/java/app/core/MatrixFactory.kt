/*
 * Creates a new android.graphics.Matrix set to a rotation, a scale or a translation. The three
 * public methods pack their arguments with a fixed id and call dispatchStatic, which reduces the
 * id modulo the salted divisor to choose the branch. Bits in clamp swap single arguments for
 * neutral values: 0 for a pivot or offset, 1 for a scale factor. An id that matches no branch
 * returns null, and the public method's cast to Matrix then throws.
 */
package app.core

import android.graphics.Matrix

@Keep
object MatrixFactory {

    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        val matrix: Matrix
        when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
            1 -> {
                val degrees = args[0] as Float
                val centerX = args[1] as Float
                val centerY = args[2] as Float
                val clamp = args[3] as Int
                // A nonzero FlagTest.of(clamp, 2) pins the pivot x to 0.
                val workCenterX = if (FlagTest.of(clamp, 2) != 0) 0.0f else centerX
                // clamp + 4 - (clamp or 4) equals clamp and 4. For example, clamp = 4 gives 4 + 4
                // - 4 = 4, which pins the pivot y to 0.
                val workCenterY = if (clamp + 4 - (clamp or 4) != 0) 0.0f else centerY
                matrix = Matrix()
                matrix.setRotate(degrees, workCenterX, workCenterY)
            }
            2 -> {
                val scaleX = args[0] as Float
                val scaleY = args[1] as Float
                val clamp = args[2] as Int
                val workScaleX = if (LowBits.and(clamp, 1) != 0) 1.0f else scaleX
                // -1 - x is the bitwise inverse of x, so this evaluates to clamp and 2. For
                // example, clamp = 2 makes the y scale 1.0 whatever scaleY holds.
                val workScaleY = if (-1 - (-1 - clamp or -1 - 2) != 0) 1.0f else scaleY
                matrix = Matrix()
                matrix.setScale(workScaleX, workScaleY)
            }
            3 -> {
                val x = args[0] as Float
                val y = args[1] as Float
                val clamp = args[2] as Int
                // Bit 1 zeroes x and bit 2 zeroes y. So clamp = 3 produces a translation by (0,
                // 0).
                val workX = if ((1 and clamp) != 0) 0.0f else x
                val workY = if ((clamp and 2) != 0) 0.0f else y
                matrix = Matrix()
                matrix.setTranslate(workX, workY)
            }
            else -> return null
        }
        // A new Matrix is made on every call, so callers never share one instance.
        return matrix
    }

    @Keep
    @JvmStatic
    fun translate(x: Float, y: Float, clamp: Int, buffer: Any?): Matrix {
        return dispatchStatic(80580, x, y, clamp, buffer) as Matrix
    }

    @Keep
    @JvmStatic
    fun rotate(degrees: Float, centerX: Float, centerY: Float, clamp: Int, buffer: Any?): Matrix {
        return dispatchStatic(245569, degrees, centerX, centerY, clamp, buffer) as Matrix
    }

    @Keep
    @JvmStatic
    fun scale(scaleX: Float, scaleY: Float, clamp: Int, buffer: Any?): Matrix {
        return dispatchStatic(23024, scaleX, scaleY, clamp, buffer) as Matrix
    }
}
