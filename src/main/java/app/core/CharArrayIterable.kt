/*
 * Wraps a CharArray as an ItemSequence whose iterator is obtained through keyed dispatch. The
 * companion holds two separate helpers: string formatting, and mapping each byte with its index
 * into a caller-supplied collection.
 */
package app.core

@Retain
class CharArrayIterable(@JvmField val chars: CharArray) : ItemSequence<Char> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Passes the wrapped array to ArrayIterators and returns its result typed as a
            // CharArrayCursor.
            2334 -> return ArrayIterators.staticDispatch(134297, chars) as CharArrayCursor?
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    @Suppress("UNCHECKED_CAST")
    @Retain
    override operator fun iterator(): Iterator<Char> = dispatchInternal(29193) as Iterator<Char>

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    // os[0] is not read. The format string comes from os[1] and its arguments from
                    // os[2], and String.format applies the default locale.
                    val format = os[1] as String
                    val args = os[2] as Array<*>
                    return java.lang.String.format(format, *args)
                }
                3 -> {
                    val bytes = os[0] as ByteArray
                    val collection = os[1] as MutableCollection<Any?>
                    val transform = os[2] as IndexedTransform<*, *>
                    // The index starts at 0 and is read before it is incremented. Each byte is
                    // boxed and passed with its position to transform, and the result is appended,
                    // so bytes [5, 9] add transform(0, 5) and then transform(1, 9). The same
                    // collection is returned.
                    var index = 0
                    for (b in bytes) {
                        val current = index
                        index = IntSum.sum(index, 1)
                        collection.add(transform.invoke(current, ByteBoxer.box(b)))
                    }
                    return collection
                }
                else -> return null
            }
        }
    }
}
