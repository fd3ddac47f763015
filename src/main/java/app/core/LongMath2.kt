/*
 * Picks the smaller of two longs, treating zero as unset, behind one selector-driven dispatch.
 */
package app.core

@Keep
object LongMath2 {
    private fun minNonZero(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                val l0 = args[0] as Long
                val l1 = args[1] as Long
                // Zero counts as absent: (0, 5) gives 5, (7, 3) gives 3, (3, 0) gives 3, and (0,
                // 0) gives 0.
                if (l0 == 0L) {
                    return l1
                }
                if (l1 != 0L && l0 >= l1) {
                    return l1
                }
                return l0
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return minNonZero(i, *args)
    }
}
