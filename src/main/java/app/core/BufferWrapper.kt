/*
 * Adds a static dispatch entry to a PatternCard; its one branch returns the content-based hash of
 * a DoubleArray from Arrays.hashCode, and other remainders return null.
 */
package app.core

import java.util.Arrays

@Keep2
class BufferWrapper(b: ViewHost2) : PatternCard(b) {
    companion object {
        @JvmStatic
        fun dispatchDoubles(op: Int, vararg args: Any?): Any? {
            when (op % (0x4F9F5F50 xor DispatchSeed.value())) {
                6 -> {
                    val values = args[0] as DoubleArray
                    return Arrays.hashCode(values)
                }
            }
            return null
        }
    }
}
