/*
 * A fixed-capacity last-in-first-out stack over an object array. It offers push, pop, a bulk add
 * and a membership test, all reached through an integer code passed to dispatch. The code is
 * reduced modulo a divisor derived from DispatchKey before a case is chosen. Every operation
 * shares the items array and the size field: slots below size hold elements and slots at or above
 * it stay null. A full stack refuses new elements instead of growing. A companion function reduces
 * byte arrays with a caller-supplied operation through the same code scheme.
 */
package app.core

@Keep2
open class BoundedStack2<T>(capacity: Int) : Handler9<T> {
    init {
        // A capacity of zero or less is rejected before items is allocated, so the array always
        // has at least one slot.
        if (capacity <= 0) {
            val salt = BitMix.mix(SaltSource.value(), 10292).toShort()
            val offset = BitMerge.merge(SaltSource.value(), 8660).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = GlyphCodec.of(point)
                codes[count] = codec.fromValue(codec.toValue(point) - (salt + count) - offset)
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count))
        }
    }

    @JvmField
    val items: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size = 0

    // Routes an operation code to the stack operations.
    private fun stackOp(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Different raw codes can land on the same case after the modulo. A code that matches no
        // case returns null.
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val element = args[0]
                var found = false
                var i = 0
                while (i < size) {
                    // Comparison is by reference (===), not equals, so an equal but distinct
                    // object is not found. Only slots below size are scanned.
                    if (items[i] === element) {
                        found = true
                        break
                    }
                    i++
                }
                result = found
            }
            1231 -> result = push(args[0])
            2341 -> result = pop()
            // addAllUntil returns nothing, so this case leaves result null.
            2384 -> addAllUntil(args[0] as Array<*>, args[1] as Int)
            else -> return null
        }
        return result
    }

    private fun push(element: Any?): Boolean {
        val curSize = size
        // When the stack is full the element is dropped and false is returned rather than
        // throwing. For example, capacity 2 with size 2 returns false and leaves items untouched.
        if (curSize < items.size) {
            items[curSize] = element
            size = IntMath.add(curSize, 1)
            return true
        }
        return false
    }

    private fun pop(): Any? {
        val curSize = size
        if (curSize > 0) {
            val lastIdx = curSize - 1
            val answer = items[lastIdx]
            // Clearing the vacated slot drops the stack's reference to the popped element and
            // keeps slots above size null.
            items[lastIdx] = null
            size = curSize - 1
            return answer
        }
        // An empty stack yields null, which cannot be told apart from a stored null element.
        return null
    }

    private fun addAllUntil(source: Array<*>, maxCount: Int) {
        // At most min(maxCount, source.size) elements are copied. For example, a source of 5 with
        // maxCount 3 copies the first 3, and a negative maxCount copies nothing.
        val limit = if (maxCount > source.size) source.size else maxCount
        var i = 0
        while (i < limit) {
            val element = source[i]
            val curSize = size
            // Once the stack is full, the remaining source elements are skipped silently, but the
            // loop still runs to limit.
            if (curSize < items.size) {
                items[curSize] = element
                size = IntMath.add(curSize, 1)
            }
            i++
        }
    }

    @Keep2
    private fun containsElement(element: T): Boolean {
        return stackOp(11513, element) as Boolean
    }

    /**
     * Public entry point that forwards the code and arguments unchanged to stackOp.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return stackOp(code, *args)
    }

    companion object {
        // Reduces a byte array with the given operation; null when the array is empty.
        @JvmStatic
        fun byteOps(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val bytes = args[0] as ByteArray
                    val op = args[1] as BinaryOp<Any?, Any?, Any?>
                    val length = bytes.size
                    var index = 1
                    val reduced: Byte?
                    if (length == 0) {
                        reduced = null
                    } else {
                        var acc = bytes[0]
                        // Folding starts from the first byte and runs from index 1 up to the value
                        // ByteArrayOps returns. When that value is below 1, the first byte is
                        // returned as is.
                        val lastIndex = ByteArrayOps.call(376056, bytes) as Int
                        if (1 <= lastIndex) {
                            while (true) {
                                // Each step's result is narrowed to a Byte, so an op that adds 100
                                // and 100 yields -56.
                                acc = (op.invoke(acc, bytes[index]) as Number).toByte()
                                if (index == lastIndex) {
                                    break
                                }
                                index = IntAdder.add(index, 1)
                            }
                        }
                        reduced = acc
                    }
                    return reduced
                }
                else -> return null
            }
        }
    }

}
