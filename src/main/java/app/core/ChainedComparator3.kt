/*
 * Orders values by the first comparator and consults the second only on ties; for example, if
 * first returns 0 and second returns -3, compare returns -3, while a first result of 2 is returned
 * without calling second.
 */
package app.core

import java.util.Comparator

class ChainedComparator3<T>(@JvmField val first: Comparator<T>, @JvmField val second: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = first.compare(a, b)
        return if (result == 0) return second.compare(a, b) else result
    }

    // Calls the handler that the operation code selects.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.current())) {
        1563 -> compare(args[0] as T, args[1] as T)
        else -> null
    }
}
