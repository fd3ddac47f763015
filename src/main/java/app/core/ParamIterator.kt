/*
 * Lazily yields a chain of items: the first comes from the source's producer, and each later item
 * is the mapper applied to the previous one, stopping at the first null. hasNext and next share
 * state and current, and calcNext runs only while state is negative, so repeated hasNext calls
 * compute just once. A selector dispatcher and a static file-update helper sit alongside.
 */
package app.core

@KeepMarker4
class ParamIterator @KeepMarker4 constructor(@JvmField val source: MappedSequence3) : Iterator<Any>, Tag2 {
    // -2 = not started, -1 = next item still to compute, 0 = no more items, 1 = next item held in current
    @JvmField
    var state = -2
    /**
     * Keeps the last computed item even after next() hands it out, because the mapper needs it as
     * input for the following item.
     */
    @KeepMarker4
    @JvmField
    var current: Any? = null

    override fun hasNext(): Boolean {
        // Calculate next if it's not already calculated.
        if (state < 0) calcNext()

        return state == 1
    }

    @KeepMarker4
    override fun next(): Any {
        // Calculate next if it's not already calculated.
        if (state < 0) calcNext()

        // If no next element present, throw exception
        if (state == 0) throw NoSuchElementException()

        // Mark the item as taken and return it
        val result = current as Any
        // Setting -1 rather than 0 makes the next hasNext or next compute a successor from this
        // result.
        state = -1
        return result
    }

    private fun calcNext() {
        current = if (state == -2)
            source.source.dispatch(123732)
        else source.mapper.dispatch(231518, current!!)

        // Example: a source giving A, with the mapper taking A to B and B to null, yields A, then
        // B, then state 0.
        state = if (current == null) {
            0
        } else 1
    }

    private fun routeIterator(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        // The selector is compared after reduction modulo a seed-derived value, and unmatched
        // selectors return null.
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> o = current
            2 -> o = state
            3 -> current = os[0]
            4 -> state = os[0] as Int
            7 -> calcNext()
            2168 -> o = hasNext()
            2608 -> o = next()
            3115 -> {
                // read-only iterator: the generated remove() throws UnsupportedOperationException
                (this as MutableIterator<*>).remove()
            }
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return routeIterator(i, *os)
    }

    companion object {
        @JvmStatic
        fun sendFileUpdate(i: Int, vararg arg: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                6 -> {
                    val obtained = arg[0] as Dispatcher89
                    val page = arg[1] as Invocable9
                    val reader = arg[2] as Dispatcher167
                    val json = arg[3] as NamedFlag

                    // Nothing is sent when the receiver is DataGuard or the page yields no
                    // SourceLocation.
                    if (obtained !== DataGuard) {
                        val file = page.dispatch(92556) as SourceLocation?
                        if (file != null) {
                            // The receiver's boolean chooses between the file's own position and a
                            // static IntPair6.
                            val position = if (obtained.dispatch(198084) as Boolean) {
                                file.position
                            } else {
                                IntPair6.dispatchStatic(349170) as IntPair6
                            }

                            val fileId = file.filePath
                            val path = Category.from(reader).dispatch(57556) as String
                            val fileFlag = json.dispatch(38371) as String

                            obtained.dispatch(286370, fileId, position, path, UpdateMode.DEFAULT, fileFlag)
                        }
                    }
                }
            }
            return null
        }
    }
}
