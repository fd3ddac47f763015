/*
 * Fills a fixed-length LongArray and gives RingBuffer the array size through sizeOf, so toArray
 * can copy totalSize() values out.
 */
package app.core

@Keep
class LongArrayBuffer(
    capacity: Int
) : RingBuffer<LongArray>(capacity) {

    @JvmField
    val values: LongArray = LongArray(capacity)

    fun append(value: Long) {
        // Writes at the inherited size index, then increments it, so appending beyond capacity
        // throws ArrayIndexOutOfBoundsException.
        values[size++] = value
    }

    fun toArray(): LongArray = copyTo(values, LongArray(totalSize()))

    override fun sizeOf(array: LongArray): Int = array.size

    companion object {
        @JvmStatic
        fun firstOrNull(values: IntArray): Int? =
            if (values.isEmpty()) null else values[0]
    }
}
