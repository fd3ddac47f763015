package app.core

/**
 * Object as Iterable for [IntArray].
 *
 * Expose [IntArray] as an Iterable that can access the array as iterator.
 *
 */
@KeepMarker4
class IntArrayIterable(
    /**
     * Stored [IntArray].
     */
    @JvmField val values: IntArray,
) : Iterable<Int>,
    Tag2 {
    /**
     * Get an iterator for the [IntArray].
     *
     * @return Iterator for contained [IntArray].
     */
    private fun createIterator(operation: Int, vararg parameters: Any?): Any? = when (operation % (0x4f9f5f50 xor DispatchKey.value())) {
        2334 -> CallbackResult.fromInts(184178, values) as BaseIterator4
        else -> null
    }

    override operator fun invoke(
        operation: Int,
        vararg parameters: Any?,
    ): Any? = createIterator(operation, *parameters)

    @KeepMarker4
    override fun iterator(): Iterator<Int> = createIterator(13845) as Iterator<Int>
}
