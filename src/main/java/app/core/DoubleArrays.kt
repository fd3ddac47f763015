package app.core

/** The double-array helpers of the copied collections runtime, under the name their callers use. */
object DoubleArrays {
    @JvmStatic
    fun lastIndex(array: DoubleArray): Int = array.size - 1

    @JvmStatic
    fun toList(array: DoubleArray): List<Double> = array.toList()

    @JvmStatic
    fun convert(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // the elements in a new mutable list, in order
            5 -> return (os[0] as DoubleArray).toMutableList()
        }
        return null
    }

    @JvmStatic
    fun apply(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // the elements folded left to right by the reducer
            3 -> return (os[0] as DoubleArray).reduce((os[1] as DoubleReducer)::reduce)
        }
        return null
    }
}
