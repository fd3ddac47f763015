/*
 * Combines a primary comparator with a tie-breaker. compare goes through dispatch, which returns
 * the primary result unless it is zero, and only then asks keyFunction for a number. A companion
 * helper returns the fifth element of a char array.
 */
package app.core

import java.util.Comparator

@Preserved
class FallbackComparator<T>(@JvmField val comparator: Comparator<T>, @JvmField val keyFunction: BinaryOp<Any?, Any?, Any?>) : Comparator<T> {

    fun dispatch(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        when (magic % key) {
            1563 -> {
                val a = args[0] as T
                val b = args[1] as T
                val sign = comparator.compare(a, b)
                // Example: the primary returns 0 and keyFunction returns 2.7. toInt truncates this
                // to 2, so a sorts after b. keyFunction must return a Number or the cast throws.
                return if (sign == 0) (keyFunction.invoke(a, b) as Number).toInt() else sign
            }
        }
        return null
    }

    @Preserved
    override fun compare(p0: T, p1: T): Int {
        return dispatch(266316, p0, p1) as Int
    }

    companion object {
        @JvmStatic
        fun pickFifthChar(magic: Int, vararg args: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            when (magic % key) {
                2 -> {
                    val string = args[0] as CharArray
                    // Index 4 is the fifth char, so arrays shorter than five throw
                    // ArrayIndexOutOfBoundsException.
                    return string[4]
                }
            }
            return null
        }
    }

}
