/*
 * Iterates a LongArray from index 0, boxing each element. Both hasNext and the element fetch go
 * through iterate, which matches the salt-reduced code and passes unmatched codes to the parent's
 * libCall. The companion returns a copy of a char array. A copy longer than one element is first
 * passed to sortChars and then to reverseChars, and an empty array is returned as is.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
class LongArrayIterator(@KeepMarker4 @JvmField val array: LongArray) : ReadOnlyIterator<Any?>() {
    @JvmField
    var index = 0

    companion object {
        @JvmStatic
        fun copyAndWipe(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
            3 -> {
                var chars = os[0] as CharArray
                if (chars.isNotEmpty()) {
                    chars = chars.copyOf()
                    if (chars.size > 1) {
                        LatchReceiver.sortChars(241733, arrayOf<Any?>(chars))
                        ArrayReverser.reverseChars(211036, arrayOf<Any?>(chars))
                    }
                }
                chars
            }
            else -> null
        }
    }


    private fun iterate(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchSalt.get())
        return when (code) {
            1 -> {
                val j = index
                // Past the end, the call throws with the current index instead of reading out of
                // bounds.
                if (j >= array.size) throw NoSuchElementException(index.toString())
                // The index advances before boxing, so each element is returned once, in array
                // order.
                index = IntMath.add(j, 1)
                LongBoxes.valueOf(array[j])
            }
            2168 -> index < array.size

            else -> super.libCall(code, *os)
        }
    }

    override fun hasNext(): Boolean = iterate(170996) as Boolean
    override fun libCall(i: Int, vararg os: Any?): Any? = iterate(i, *os)
}
