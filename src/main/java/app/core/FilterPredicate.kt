/*
 * Tests a scoped name entry against an expected name and, separately, caps a requested capacity at
 * 4096.
 */
package app.core

@Keep2
class FilterPredicate(
    @JvmField val expected: ScopedName
) : LambdaBase<Boolean>(
    argCount = 1
),Dispatchable16<ScopedName, Boolean> {
    private fun test(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            // True only when the entry's first dispatched flag is false and its second dispatched
            // value equals the expected name; the null-safe equality means a null value matches
            // only a null expectation.
            1298 -> {
                val entry = os[0] as ScopedName
                (!(entry.dispatch(
                    103602
                ) as Boolean) && (entry.dispatch(
                    287779
                ) as ScopedName? == expected))
            }

            else -> super.dispatch(i % xorKey, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = test(i, *os)

    companion object {

        // Returns the capacity unchanged up to 4096 and 4096 above it, so 5000 becomes 4096 and
        // 100 stays 100; negative values pass through unchanged.
        @JvmStatic
        fun clampCapacity(
            i: Int, vararg os: Any?
        ): Any? {
            val xorKey = 0x4f9f5f50 xor KeyState.key()
            return when (i % xorKey) {
                2 -> {
                    val capacity = os[0] as Int
                    if (capacity <= 4096) capacity
                    else 4096
                }

                else -> null
            }
        }
    }
}
