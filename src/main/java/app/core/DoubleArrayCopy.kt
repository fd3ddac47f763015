package app.core

/** Copies of parts of double arrays. */
object DoubleArrayCopy {
    /** The elements from [from] (inclusive) to [to] (exclusive). */
    @JvmStatic
    fun copyRange(array: DoubleArray, from: Int, to: Int): DoubleArray = array.copyOfRange(from, to)
}
