/*
 * Wraps a Comparator, and both compare and reversed route through a code-selected dispatch. One
 * branch swaps its two arguments before calling the wrapped comparator, and another returns the
 * wrapped comparator itself. The companion builds a char-keyed LinkedHashMap through two
 * Dispatchable16 callbacks.
 */
package app.core

@Preserve
class ReverseComparator<T> @Preserve constructor(
    @param:Preserve @field:Preserve @JvmField val comparator: Comparator<T>,
) : Comparator<T> {

    // Selects the operation for the given call code.
    private fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        // args[0] is read as rhs and args[1] as lhs, so arguments (a, b) yield
        // comparator.compare(b, a); a wrapped result of -1 for (b, a) becomes the answer for (a,
        // b).
        1563 -> {
            val rhs = args[0] as T
            val lhs = args[1] as T
            comparator.compare(lhs, rhs)
        }

        3156 -> comparator
        else -> null
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    @Preserve
    override fun compare(o1: T, o2: T): Int = dispatch(43770, o1, o2) as Int

    @Preserve
    override fun reversed(): Comparator<T> = dispatch(298605) as Comparator<T>

    companion object {
        @JvmStatic
        fun buildCharMap(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            // Builds a LinkedHashMap from each char in order, using keyOf and valueOf under their
            // fixed codes. The capacity from MapCapacity is raised to at least 16, and a repeated
            // key keeps its first position but takes the last value put for it; an empty array
            // yields an empty map.
            2 -> {
                val chars = args[0] as CharArray
                val keyOf = args[1] as Dispatchable16<*, *>
                val valueOf = args[2] as Dispatchable16<*, *>
                val capacity = MapCapacity.of(chars.size)
                val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (char in chars) {
                    map.put(keyOf.dispatch(97223, char), valueOf.dispatch(216170, char))
                }
                map
            }

            else -> null
        }
    }
}
