/*
 * Tests, behind a keyed code, whether one bit of an integer is set.
 */
package app.core

@Retained
object BitShiftUtil {
    private const val INT_FOUR = 4
    private const val INT_THREE = 3
    private const val INT_ONE = 1
    private const val INT_TWO = 2
    private const val BYTE_ZERO: Byte = 0
    private const val BYTE_THREE: Byte = 3
    private const val BYTE_TWO: Byte = 2
    private const val BYTE_ONE: Byte = 1

    @JvmStatic
    fun isBitSet(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val shifted = args[0] as Int shr args[1] as Int
                // A low bit of 1 makes shifted or 1 equal shifted, giving 1, else 0; e.g. 6 shr 1
                // = 3, 3 + 1 - 3 = 1, so true.
                return shifted + 1 - (shifted or 1) == 1
            }
            else -> return null
        }
    }
}
