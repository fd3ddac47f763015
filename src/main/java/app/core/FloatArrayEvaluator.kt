/*
 * Interpolates float arrays element by element for Android animations, optionally writing into one
 * reusable array, and provides a static left fold over an object array with a BinaryOp.
 */
package app.core

import android.animation.TypeEvaluator

open class FloatArrayEvaluator(@JvmField var mArray: FloatArray?) : TypeEvaluator<FloatArray> {

    /**
     * Interpolates each element between the start and end arrays. Reuses mArray when it is set,
     * otherwise allocates a new array of the start array's size.
     */
    private fun dispatchCase(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            1759 -> {
                val fraction = args[0] as Float
                val startValue = args[1] as FloatArray?
                val endValue = args[2] as FloatArray?
                var array = mArray
                // When mArray is set, the same instance is overwritten and returned on every call,
                // so a caller that keeps a result must copy it.
                if (array == null) {
                    array = FloatArray(startValue!!.size)
                }
                var index = 0
                // The loop length comes from the output array, so startValue and endValue must
                // each hold at least that many elements; for start 0, end 10 and fraction 0.25 an
                // element becomes 2.5.
                while (index < array.size) {
                    val start = startValue!![index]
                    array[index] = start + (endValue!![index] - start) * fraction
                    index = IntMath.add(index, 1)
                }
                return array
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchCase(i, *args)
    }

    override fun evaluate(fraction: Float, startValue: FloatArray?, endValue: FloatArray?): FloatArray? {
        return this.dispatchCase(343252, fraction, startValue, endValue) as FloatArray?
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val values = args[0] as Array<*>
                    // The fold starts from args[1] and applies op left to right; for [1, 2, 3]
                    // starting at 0 with an adding op the result is 6, and an empty array returns
                    // the start value unchanged.
                    var acc = args[1]
                    val op = args[2] as BinaryOp<Any?, Any?, Any?>
                    val length = values.size
                    var index = 0
                    while (index < length) {
                        acc = op.invoke(acc, values[index])
                        index++
                    }
                    return acc
                }
                else -> return null
            }
        }
    }
}
