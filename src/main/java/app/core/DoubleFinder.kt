/*
 * Offers a static opcode entry that takes a DoubleArray and a Dispatchable16 predicate, reduced by
 * the OpcodeSeed-derived modulus before a case is picked.
 */
package app.core

object DoubleFinder {

    // Case 1 returns the last value the callback accepts, or null.
    @JvmStatic
    fun dispatchStatic(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor OpcodeSeed.value())) {
            1 -> {
                val values = args[0] as DoubleArray
                val block = args[1] as Dispatchable16<*, *>
                var index = values.size
                // The pre-decrement starts at the last index and stops after index 0, so an empty
                // array returns null without calling the block.
                while (--index >= 0) {
                    val value = values[index]
                    if (block.dispatch(162452, value) as Boolean) {
                        return value
                    }
                }
                return null
            }

            else -> return null
        }
    }
}
