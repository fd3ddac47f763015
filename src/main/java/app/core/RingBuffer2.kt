/*
 * Declares a fixed-capacity slot store whose operations are reached through dispatch with method
 * ids. One branch appends at the size index. One sums a per-item Int over every slot, counting
 * null slots as 1. One copies a source array into a destination, expanding each non-null slot into
 * that item's contents. The hash and count of an item come from other dispatch ids, which
 * subclasses can handle by overriding dispatch.
 */
package app.core

@KeepMarker4
abstract class RingBuffer2<T> constructor(@JvmField val capacity: Int) {

    @KeepMarker4
    @JvmField
    val elements: Array<T?> = arrayOfNulls<Any?>(capacity) as Array<T?>
    @JvmField
    var size: Int = 0

    companion object {
        fun placeholder(methodId: Int, vararg args: Any?): Any? {

            when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {

                }

            }

            return null
        }
    }

    private fun dispatchOp(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val item = args[0] as T
                // Appending does not wrap around. Once size reaches capacity, the next append
                // throws ArrayIndexOutOfBoundsException, and size has already been incremented.
                elements[size++] = item
            }

            5 -> {
                var sum = 0
                val last = capacity - 1

                for (i in 0..last) {
                    val item = elements[i]
                    // A null slot counts as 1, and a non-null item counts as whatever dispatch
                    // with id 299290 returns.
                    var h = if (item != null) dispatch(299290, item) as Int else 1

                    // adds h to sum bit by bit, carrying until nothing is left
                    while (h != 0) {
                        // This loop gives the same result as Int addition, wrapping on overflow.
                        // For sum 5 and h 3 it steps through (6,2), (4,4), (0,8) and ends at 8.
                        val partial = sum xor h
                        h = (sum and h) shl 1
                        sum = partial
                    }

                    if (i == last) break
                }
                // A capacity of 0 makes the range empty, and the result is 0.
                return sum
            }

            6 -> {
                val source = args[0] as Any
                val partialLast = args[1] as Any

                var i = 0
                val last = capacity - 1
                var sectionStart = 0
                var writeC = 0
                while (i <= last) {
                    val item = elements[i]

                    if (item != null) {
                        // The source elements between the previous non-null slot and this one are
                        // copied first, at the same source indices, into the current write
                        // position.
                        if (sectionStart < i) {
                            System.arraycopy(
                                source,
                                sectionStart,
                                partialLast,
                                writeC,
                                i - sectionStart
                            )
                            writeC += (i - sectionStart)
                        }
                        val count = dispatch(211039, item) as Int
                        // The item itself must be an array that System.arraycopy accepts, and
                        // dispatch with id 211039 gives the number of its elements to take.
                        System.arraycopy(item, 0, partialLast, writeC, count)
                        writeC += count
                        // For capacity 3 with a 2-element item in slot 1, this copies source[0],
                        // then the item's 2 elements, leaving source[2] for the tail, so the
                        // destination needs room for 4.
                        sectionStart = i + 1
                    }
                    if (i == last) break
                    i += 1
                }

                // The tail after the last non-null slot is copied here; with no non-null slots,
                // the whole first capacity elements of source are copied.
                if (sectionStart < capacity) {
                    System.arraycopy(
                        source,
                        sectionStart,
                        partialLast,
                        writeC,
                        capacity - sectionStart
                    )
                }

                return partialLast
            }
        }

        return null

    }

    open fun dispatch(methodId: Int, vararg args: Any?): Any? = dispatchOp(methodId, *args)

}
