/*
 * Wraps a Definition and provides a static selector-driven helper that adds an iterable of numbers
 * as longs; remainders it doesn't handle give null.
 */
package app.core

class DefinitionWrapper(@Kept private val delegate: Definition) : BaseHelper2(null) {

    companion object {
        @JvmStatic
        fun sumLongs(d: Int, vararg args: Any?): Any? = when (d % (0x4f9f5f50 xor RuntimeKey.value())) {
            4 -> {
                val numbers = args[0] as Iterable<*>
                // Empty input yields 0L, and each element must be a Number.
                var total = 0L
                for (number in numbers) {
                    total = LongSum.add(total, (number as Number).toLong())
                }
                total
            }
            else -> null
        }
    }
}
