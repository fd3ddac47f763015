/*
 * Reads a Rope as one InputStream by walking its byte slices with a TreeIterator. It tracks the
 * current slice, its length, the position inside it and the total length of slices already passed,
 * so offset + position is the absolute stream position. Bulk reads and skips go through one copy
 * routine that advances slice by slice, where a null buffer means skip. Case 8 reruns the code
 * that init runs and then skips forward to markPosition under a lock.
 */
package app.core

import java.io.InputStream

open class SegmentedInputStream(val source: Rope) : InputStream() {
    /**
     * Null until the restart case sets it; the advance case dereferences it with !!.
     */
    var iterator: TreeIterator? = null
    var markPosition = 0
    var current: ByteSlice2? = null
    /**
     * Cached length of current; the advance case sets it to 0 once no slices remain.
     */
    var currentLength = 0
    var offset = 0
    var position = 0

    init {
        process(153483)
    }

    private fun process(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // moves on to the next slice once the current one is used up
            2 -> {
                // Acts only when the slice is used up. For a slice of length 4 at position 4,
                // offset grows by 4 and position returns to 0 before the next slice is taken.
                if (current != null) {
                    val length = currentLength
                    if (position == length) {
                        offset = IntAdd.add(offset, length)
                        var next = 0
                        position = 0
                        if (iterator!!.hasNext()) {
                            val slice = iterator!!.invoke(314635) as ByteSlice2
                            current = slice
                            next = slice.dispatch(111285) as Int
                        } else {
                            current = null
                        }
                        currentLength = next
                    }
                }
            }

            // starts over at the first slice
            3 -> {
                val slices = TreeIterator(source, null)
                iterator = slices
                val slice = slices.invoke(372190) as ByteSlice2
                current = slice
                currentLength = slice.dispatch(306972) as Int
                position = 0
                offset = 0
            }

            // copies (or skips, when the buffer is null) up to the given count across slices
            4 -> {
                val b = os[0] as ByteArray?
                var destOffset = os[1] as Int
                val count = os[2] as Int
                var remaining = count
                var result: Int
                // Each pass copies min(bytes left in the slice, remaining). For count 10 over
                // slices of 4 and 8 it copies 4, then 6, and returns 10. When slices run out it
                // returns the bytes done, or -1 only if none were done. A count of 0 returns 0.
                while (true) {
                    if (remaining > 0) {
                        process(84416)
                        val slice = current
                        if (slice != null) {
                            val min = Math.min(currentLength - position, remaining)
                            if (b != null) {
                                slice.dispatch(2, b, position, destOffset, min)
                                destOffset = IntPlus.add(destOffset, min)
                            }
                            position += min
                            remaining -= min
                            continue
                        }
                        if (remaining == count) {
                            result = -1
                            break
                        }
                    }
                    result = count - remaining
                    break
                }
                o = result
            }

            6 -> {
                // Records the absolute position. The read-limit argument is not used.
                markPosition = offset + position
            }

            7 -> {
                o = true
            }

            8 -> {
                // The restart and the skip share one lock, so no other synchronized call on this
                // stream can run between them. With markPosition 0, nothing is skipped.
                synchronized(this) {
                    process(153483)
                    process(326149, null, 0, markPosition)
                }
            }

            1419 -> {
                // The int reported by the source, less the absolute position offset + position.
                o = source.dispatch(318483) as Int - (offset + position)
            }

            3076 -> {
                process(84416)
                val slice = current
                // Gives -1 at the end, otherwise the byte masked to 0..255, so a stored -1 reads
                // as 255.
                o = if (slice == null) {
                    -1
                } else {
                    val index = position
                    position = IntSum.add(index, 1)
                    (slice.dispatch(149660, index) as Byte).toInt() and 255
                }
            }

            3080 -> {
                val b = os[0] as ByteArray?
                val off = os[1] as Int
                val len = os[2] as Int
                if (b == null) {
                    throw NullPointerException()
                }
                // Comparing len with b.size - off avoids the Int overflow that off + len could
                // reach.
                if (off < 0 || len < 0 || len > b.size - off) {
                    throw IndexOutOfBoundsException()
                }
                o = process(326149, b, off, len) as Int
            }

            3322 -> {
                val n = os[0] as Long
                if (n < 0L) throw IndexOutOfBoundsException()
                // Counts above Int.MAX_VALUE are clamped, so 5,000,000,000 skips at most
                // 2,147,483,647 bytes in one call. A negative count throws.
                val count = (if (n > 2147483647L) 2147483647L else n).toInt()
                o = (process(326149, null, 0, count) as Int).toLong()
            }

            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = process(i, *os)

    override fun available() = process(28278) as Int

    override fun mark(i: Int) {
        process(372195, i)
    }

    override fun markSupported(): Boolean {
        return process(53725) as Boolean
    }

    override fun read(): Int {
        return process(110512) as Int
    }

    override fun read(b: ByteArray?, i: Int, i9: Int) = process(49124, b, i, i9) as Int

    override fun reset() {
        process(364523)
    }

    override fun skip(n: Long) = process(3322, n) as Long

    companion object {
        @JvmStatic
        fun containsAny(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // True at the first value the predicate accepts; an empty array gives false.
            5 -> {
                val values = os[0] as LongArray
                val predicate = os[1] as Dispatchable16<*, *>
                val length = values.size
                var found = false
                var index = 0
                while (index < length) {
                    if (predicate.dispatch(231518, values[index]) as Boolean) {
                        found = true
                        break
                    }
                    index = IntAdd.add(index, 1)
                }
                found
            }

            else -> null
        }
    }
}
