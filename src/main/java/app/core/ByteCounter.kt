/*
 * Stores a nullable int array, a label, a flag and a count, returns them by numeric selector, and
 * sums bytes statically. Each dispatch reduces the id modulo a divisor built from KeyState.key()
 * and matches the remainder; unmatched remainders return null.
 */
package app.core

class ByteCounter {
    @JvmField
    var values: IntArray? = null
    @JvmField
    var label: String? = null

    @JvmField
    var flag: Boolean = false
    @JvmField
    var count: Int = 0

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchField(id, *args)

    /**
     * Only reads fields; any extra args are ignored.
     */
    private fun dispatchField(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> label
            2 -> values
            3 -> count
            4 -> flag
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                6 -> sumBytes(args[0] as Array<out ByteBoxer2>)
                else -> null
            }
        }

        @JvmStatic
        fun sumBytes(values: Array<out ByteBoxer2>): Int {
            var value = 0
            for (element in values) {
                val byteValue = element.data
                // Masking with 0xff reads each byte as unsigned, so data -1 contributes widen(255)
                // rather than a negative number; an empty array gives 0.
                value = value + ByteMath.widen(byteValue.toInt() and 0xff)
            }
            return value
        }
    }
}
