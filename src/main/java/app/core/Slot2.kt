/*
 * Pairs a Dispatchable135 target with a flags bit set; the companion folds an IntArray from its
 * end and tests a Usage's bit in a slot's flags.
 */
package app.core

class Slot2(@JvmField val target: Dispatchable135, @JvmField val flags: Int) {
    companion object {
        @JvmStatic
        fun evaluate(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = os[0] as IntArray
                var accumulator = os[1]
                val operation = os[2] as ThreeArgFunction<*, *, *, *>
                var index = ArrayIndices.call(341524, *arrayOf<Any?>(values)) as Int
                while (index >= 0) {
                    // Indexes run downward to zero; each step passes index, element and
                    // accumulator to the operation and keeps its result as the new accumulator.
                    accumulator = operation.dispatch(207711, index, values[index], accumulator)
                    index--
                }
                accumulator
            }
            3 -> {
                val slot = os[0] as Slot2
                val usage = os[1] as Usage
                val flags = slot.flags
                // Each Usage owns the bit at its ordinal; for example, ordinal 3 tests mask 8.
                val bit = 1 shl usage.ordinal
                bit and flags != 0
            }
            else -> null
        }
    }
}
