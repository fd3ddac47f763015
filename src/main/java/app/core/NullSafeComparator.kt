/*
 * Wraps a comparator so nullable values can be ordered: null sorts before any non-null value, and
 * the wrapped comparator only ever sees two non-null arguments.
 */
package app.core

import java.util.Comparator

@Keep
class NullSafeComparator<T>(
    @JvmField val comparator: Comparator<T>
) : Comparator<T?> {

    @Keep
    override fun compare(left: T?, right: T?): Int = dispatch(120510, left, right) as Int

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1563 -> {
                val first = args[0] as T?
                val second = args[1] as T?
                if (first === second) 0
                else if (first == null) -1
                else if (second == null) 1
                else comparator.compare(first, second)
            }
            else -> null
        }
    }
}
