/*
 * Keeps a circular array of queued items indexed by head and tail, with clearing, emptiness checks
 * and removal from the head selected by dispatch codes. The companion adds an IntArray transform
 * pipeline and an any-match test over the characters of a CharSequence.
 */
package app.core

@Keep2
open class RingQueue<T> {
    @JvmField
    var head = 0
    @JvmField
    var tail = 0
    @JvmField
    var elements: Array<Any?> = arrayOfNulls<Any?>(16)

    private fun queueOp(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                head = 0
                tail = 0
                elements = arrayOfNulls<Any?>(elements.size)
            }
            2 -> return head == tail
            3 -> {
                if (head == tail) return null
                val elements = elements
                val head = head
                val item = elements[head]
                // The slot is nulled so the queue drops its reference to the removed item.
                elements[head] = null
                // Masked wrap: with 16 slots and head 15, (15 + 1) and 15 gives 0.
                this.head = elements.size - 1 and (head + 1)
                // A null in an occupied slot is rejected with TypeCastException instead of being
                // returned.
                if (item == null) {
                    val first = KeyMix.combine(KeyState.key(), 9256).toShort()
                    val key = KeyState.key()
                    throw TypeCastException(
                        MessageCodec.decode("", first, ((5268.inv() and key) or (key.inv() and 0x1494)).toShort())
                    )
                }
                return item
            }
        }
        return null
    }
    fun dispatch(i: Int, vararg os: Any?) = queueOp(i, *os)

    companion object {
        @JvmStatic
        fun arrayOps(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val values = os[0] as IntArray
                    val rule = os[1] as IntArrayRule
                    return IntArrayOps.dispatch(42271, IntArrayTransforms.call(115112, values, rule) as IntArray) as IntArray
                }
                6 -> {
                    val text = os[0] as CharSequence
                    val predicate = os[1] as Dispatchable16<*, *>
                    // True if any character matches the predicate.
                    var found = false
                    var index = 0
                    // Stops at the first match; empty text returns false.
                    while (index < text.length) {
                        if (predicate.dispatch(12809, text[index]) as Boolean) {
                            found = true
                            break
                        }
                        index++
                    }
                    return found
                }
            }
            return null
        }
    }
}
