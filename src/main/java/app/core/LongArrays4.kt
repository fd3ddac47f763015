/*
 * Appends a collection of longs to a grown copy of a long array, and its dispatch forwards a
 * message string to MessageSink.
 */
package app.core

@KeepMarker4
class LongArrays4 : Dispatchable37 {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3633 -> {
                // Selector remainder 3633 sends the message on with the fixed argument 4, and
                // nothing is returned.
                val message = os[0] as String
                (MessageSink.invokeStatic(295467) as MessageSink).dispatch(299297, 4, message, null)
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> copyLongs(os[0] as LongArray, os[1] as Collection<Long>)
                else -> null
            }
        }

        inline fun copyLongs(longs: LongArray, longArrays: Collection<Long>): LongArray {
            // index starts at the old length, so appended values follow the copied prefix: [1,2]
            // plus {3,4} gives [1,2,3,4].
            var index = longs.size
            val result = longs.copyOf(longArrays.size + index)
            for (element in longArrays) {
                result[index] = element.toLong()
                index++
            }
            return result
        }
    }
}
