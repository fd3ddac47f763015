/*
 * Walks a ring buffer's elements in order from its head and also offers a byte-dropping helper.
 * The iterator copies size and head at construction; each step then either signals completion or
 * yields the element at the cursor and advances it, wrapping at capacity.
 */
package app.core

import java.util.ArrayList

class RingIterator(@JvmField val buffer: RingBuffer3) : StatefulIterator<Any?>() {

    @JvmField
    var remaining: Int = buffer.size

    @JvmField
    var cursor: Int = buffer.head

    // Selector codes are reduced by the runtime key before being matched.
    private fun iteratorCall(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x4f9f5f50 xor Constants3.key())
        when (selector) {
            1 -> {
                if (remaining == 0) {
                    dispatch(122786)
                } else {
                    dispatch(368355, buffer.elements[cursor])
                    val ring = buffer
                    // With capacity 4, head 3 and size 2, the cursor visits 3 and then wraps to 0.
                    cursor = IndexMath.add(cursor, 1) % ring.capacity
                    remaining = IntOps.add(remaining, -1)
                }
                return null
            }
            else -> return super.dispatch(selector, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = iteratorCall(code, *args)

    companion object {
        // Drops leading bytes while the predicate holds and collects the rest.
        @JvmStatic
        fun bytesDispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor Constants3.key())) {
                6 -> {
                    val bytes = args[0] as ByteArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    val list = ArrayList<Byte>()
                    val length = bytes.size
                    var yielding = false
                    var index = 0
                    while (index < length) {
                        val b = bytes[index]
                        // Once a byte fails the predicate, the rest are kept without calling it
                        // again: for [0, 0, 5, 0] with an is-zero predicate the result is [5, 0],
                        // and input where every byte matches gives an empty list.
                        if (yielding) {
                            list.add(b)
                        } else if (!(predicate.dispatch(262214, b) as Boolean)) {
                            list.add(b)
                            yielding = true
                        }
                        index = IntOps.add(index, 1)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
