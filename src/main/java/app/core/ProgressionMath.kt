/*
 * Finds the last reachable element by trimming end back to a whole number of steps from start.
 */
package app.core

/** Progression helpers called by code: 3 is the last element an int progression reaches. */
object ProgressionMath {
    @JvmStatic
    fun compute(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val start = args[0] as Int
                val end = args[1] as Int
                val step = args[2] as Int
                when {
                    // Start 0, end 10, step 3: differenceModulo gives 1, so 9.
                    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
                    // Start 10, end 0, step -3 gives 0 + 1 = 1.
                    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
                    else -> throw IllegalArgumentException()
                }
            }
            else -> null
        }
    }

    private fun mod(a: Int, b: Int): Int {
        val mod = a % b
        return if (mod >= 0) mod else mod + b
    }

    /**
     * Reducing both operands first keeps the subtraction from overflowing; mod makes results
     * nonnegative.
     */
    private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)
}
