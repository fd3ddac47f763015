/*
 * Walks a ByteSequence by index and returns one byte per step until it reaches the size read at
 * construction. The companion copies the longs that a predicate rejects into a target collection.
 */
package app.core

import java.util.NoSuchElementException

class ByteSequenceIterator(val source: ByteSequence) : BaseIterator() {
    var index = 0
    /**
     * Read only once, so the bound does not follow later changes to what the source reports.
     */
    val size = (source.dispatch(57559) as Int)

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (val key = id % (KeyState.key() xor 0x4f9f5f50)) {
            594 -> {
                val current = index
                if (current >= size) throw NoSuchElementException()
                index = ArithmeticKt.add(current, 1)
                source.dispatch(345339, current) as Byte
            }
            2168 -> index < size
            else -> super.dispatch(key, *args)
        }
    }

    override fun hasNext(): Boolean {
        return dispatch(2168) as Boolean
    }

    companion object {
        @JvmStatic
        fun filterLongs(id: Int, vararg args: Any?): Any? {
            return when (id % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val source = args[0] as LongArray
                    val target = args[1] as MutableCollection<Long>
                    val predicate = args[2] as Dispatchable16<Long, Boolean>
                    for (item in source) {
                        // Only items for which the predicate returns false are added. The target
                        // is returned as it was passed in, and its earlier contents are kept.
                        if (!(predicate.dispatch(112571, item) as Boolean)) {
                            target.add(item)
                        }
                    }
                    target
                }
                else -> null
            }
        }
    }
}
