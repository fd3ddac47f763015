/*
 * Packs and unpacks two values in one Long, split at bit 30, and offers a running fold over
 * characters. Each entry point picks its branch from a key-reduced selector and returns null for
 * unmatched ones.
 */
package app.core

@KeepMarker4
object FoldUtils {
    @JvmStatic
    fun foldChars(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            5 -> {
                val chars = os[0] as CharArray
                var accumulator = os[1]
                val operation = os[2] as BinaryOp<Any?, Any?, Any?>
                // Every intermediate accumulator is kept, so n chars give n+1 entries: with
                // accumulator 0 and an add-one operation, two chars give [0, 1, 2].
                if (chars.isEmpty()) {
                    return ListUtils.singleton(accumulator)
                }

                val result = ArrayList<Any?>(chars.size + 1)
                result.add(accumulator)
                for (element in chars) {
                    accumulator = operation.invoke(accumulator, element)
                    result.add(accumulator)
                }
                return result
            }
            else -> return null
        }
    }

    private fun dispatchFold(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val packed = os[0] as Long
                // low is ORed in unmasked, so it must fit in 30 bits. For example, packed
                // 0x40000005 with low 7 gives 0x40000007.
                val low = os[1] as Int
                // Keep the bits above the low 30 and combine them with the new low part
                o = (packed and 1073741823L.inv()) or low.toLong()
            }
            2 -> {
                val packed = os[0] as Long
                val operation = os[1] as BinaryOp<Any?, Any?, Any?>
                // The constant spans bits 30 to 59, and after the shift that field sits in the low
                // bits. The operation receives the low 30-bit field first and the upper field
                // second.
                val high = (LongBitOp.apply(packed, 1152921503533105152L) shr 30).toInt()
                o = operation.invoke((packed and 0x3fffffffL).toInt(), high)
            }
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = this.dispatchFold(i, *os)
}
