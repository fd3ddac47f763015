/*
 * Iterates an array and returns itself from iterator(), so an instance can be walked only once.
 * The companion maps characters together with their index, and boxes longs.
 */
package app.core

/**
 * Iterator over an array that is also its own [Iterable].
 */
open class ArrayIterator @KeepMarker4 constructor(
    @KeepMarker4 private val items: Array<Any?>,
) : Iterable<Any?>, MutableIterator<Any?> {
    /**
     * Holds the index of the next element, shared by every loop over this instance.
     */
    private var position: Int = 0

    override fun hasNext(): Boolean = position < items.size

    @KeepMarker4
    override fun iterator(): Iterator<Any?> = this

    @KeepMarker4
    override fun next(): Any? {
        val current = position
        position += 1
        // hasNext is not checked here, so calling next past the end throws
        // ArrayIndexOutOfBoundsException.
        return items[current]
    }

    override fun remove(): Unit = throw UnsupportedOperationException()

    companion object {
        @JvmStatic
        fun mapIndexed(
            sequence: CharSequence,
            transform: BinaryOp<Int, Char, Any?>,
        ): List<Any?> {
            val destination = ArrayList<Any?>(sequence.length)
            var index = 0
            for (item in sequence) {
                // The post-increment passes zero for the first character, e.g. "ab" gives
                // transform(0,'a') then transform(1,'b').
                destination.add(transform.invoke(index++, item))
            }
            return destination
        }

        /**
         * Boxes each element of [values] into a [LongValue].
         */
        @JvmStatic
        fun toBoxedArray(values: LongArray): Array<LongValue> {
            val result = arrayOfNulls<LongValue>(values.size)
            for (i in values.indices) {
                result[i] = LongValue.box(LongArrays.staticDispatch(111275, values, i) as Long)
            }
            // The loop has assigned every index, so the unchecked cast covers a fully filled
            // array.
            @Suppress("UNCHECKED_CAST")
            return result as Array<LongValue>
        }
    }
}
