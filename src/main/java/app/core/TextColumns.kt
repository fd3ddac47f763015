/*
 * Holds parallel key and value lists and serializes them as key=value pairs joined by '&'. One
 * branch does the work for both measuring and writing. In counting mode it writes into a throwaway
 * buffer and returns that buffer's size. In writing mode it appends to the sink's buffer and
 * returns zero.
 */
package app.core

class TextColumns constructor(keys : List<String>, values : List<String>) : BaseIterator() {
    @JvmField
    val keys : List<String> = Immutables.copyOf(keys)
    @JvmField
    val values : List<String> = Immutables.copyOf(values)

    override fun dispatch(action: Int, vararg args: Any?): Any? = when (val key = action % (0x4f9f5f50 xor KeyState.current())) {
        // Calls itself in counting mode with no sink, so nothing reaches any sink.
        1 -> this.dispatch(138141, null, true) as Long
        2 -> CONTENT_TYPE
        3 -> {
            val sink: ByteSink = args.get(0) as ByteSink
            this.dispatch(138141, sink, false) as Long
            null
        }
        4 -> this.keys.size
        5 -> {
            val index: Int = args.get(0) as Int
            // The index must be below keys.size, otherwise List.get throws; branch 6 has the same
            // rule for values.
            UrlCodec.decode(222565, WebAddress.Companion, this.keys.get(index), 0, 0, true, 3, null) as String
        }
        6 -> {
            val index: Int = args.get(0) as Int
            UrlCodec.decode(222565, WebAddress.Companion, this.values.get(index), 0, 0, true, 3, null) as String
        }
        9 -> {
            // writes key=value pairs joined by '&'; when only counting, a fresh buffer is used and its size returned
            val sink: ByteSink? = args.get(0) as ByteSink?
            val countOnly: Boolean = args.get(1) as Boolean
            // Writing mode needs a non-null sink; the !! throws otherwise.
            val buffer: Buffer2 = (if (countOnly) Buffer2() else sink!!.dispatch(230764) as Buffer2)
            var index: Int = 0
            val count: Int = this.keys.size
            // The loop bound comes from keys, so values must hold at least as many entries.
            while (index < count) {
                // Separators go only between pairs: three pairs get two, and an empty list writes
                // nothing.
                if (index > 0) {
                    buffer.dispatch(107466, 38)
                }
                buffer.dispatch(264795, this.keys.get(index))
                buffer.dispatch(360708, 61)
                buffer.dispatch(349209, this.values.get(index))
                index += 1
            }
            val byteCount: Long = (when (countOnly) {
                true -> 
                    {
                        // The size is read before the buffer's final call, so the count covers
                        // everything written above.
                        val size: Long = buffer.size;
                        buffer.dispatch(241734);
                        size
                    }
                false -> 0L
            });
            byteCount
        }
        else -> super.dispatch(key, *args)
    }

    companion object {
        @JvmField
        val CONTENT_TYPE : ContentType = (ContentType.Companion.dispatch(268593, OneKeyText.decode("", KeyMixer.mix(KeyState.current(), 16543).toShort())) as ContentType)
    }

}
